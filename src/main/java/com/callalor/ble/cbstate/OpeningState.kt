/*
 * Pairs each opening state with its byte code; zero marks unknown.
 */
package com.callalor.ble.cbstate

enum class OpeningState(val byte: Byte) {
    @Suppress("unused")
    UNKNOWN(0),
    CLOSED(1),
    OPEN(2);

    companion object
}
