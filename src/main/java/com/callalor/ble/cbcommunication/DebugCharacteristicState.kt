/*
 * Names each one-byte code from the DEBUG characteristic. A received ByteArray must be compared
 * with contentEquals, because == on arrays checks identity.
 */
package com.callalor.ble.cbcommunication

/**
 * Token errors the box reports on its DEBUG characteristic, each as the exact value it sends.
 */
enum class DebugCharacteristicState(val byteArray: ByteArray) {
    TOKEN_ERROR_TIMEOUT(byteArrayOf(0x01)),
    TOKEN_ERROR_TIME_WINDOW(byteArrayOf(0x02)),
    TOKEN_ERROR_HMAC(byteArrayOf(0x03)),
    TOKEN_ERROR_QNR(byteArrayOf(0x04)),
    TOKEN_ERROR_FORMATTING(byteArrayOf(0x05)),
    TOKEN_ERROR_ACCESS_LEVEL(byteArrayOf(0x06))
}
