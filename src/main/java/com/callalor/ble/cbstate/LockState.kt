/*
 * Pairs each lock state with its byte code; zero marks unknown.
 */
package com.callalor.ble.cbstate

enum class LockState(val byte: Byte) {
    @Suppress("unused")
    UNKNOWN(0),
    LOCKED(1),
    UNLOCKED(2);

    companion object
}
