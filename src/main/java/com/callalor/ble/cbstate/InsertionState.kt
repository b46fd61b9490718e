/*
 * Pairs each insertion state with its byte code, UNKNOWN being zero.
 */
package com.callalor.ble.cbstate

enum class InsertionState(val byte:Byte) {
    UNKNOWN(0x00),
    OUT(0x01),
    IN(0x02);

    companion object
}
