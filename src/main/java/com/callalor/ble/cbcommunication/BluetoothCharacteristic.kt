/*
 * Value type that pairs a characteristic UUID with its byte payload and compares them by content.
 */
package com.callalor.ble.cbcommunication

import java.util.UUID

data class BluetoothCharacteristic(val uuid: UUID, val value: ByteArray) {
    /**
     * Overridden because data-class equality compares a ByteArray by reference; contentEquals and
     * contentHashCode make instances with the same UUID and bytes equal, with matching hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BluetoothCharacteristic

        if (uuid != other.uuid) return false
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }
}
