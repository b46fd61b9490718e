/*
 * Pairs each power state with its byte code; zero marks unknown.
 */
package com.callalor.ble.cbstate

enum class PowerState(val byte: Byte) {
    @Suppress("unused")
    UNKNOWN(0),
    OFF(1),
    ON(2);

    companion object
}
