/*
 * Pairs each card presence state with its byte code, 0 through 2.
 */
package com.callalor.ble.cbstate

enum class CardState(val byte:Byte) {
    NOT_AVAILABLE(0x0),
    OUT(0x1),
    IN(0x2);

    companion object
}
