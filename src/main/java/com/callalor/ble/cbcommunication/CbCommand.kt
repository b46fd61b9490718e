/*
 * Bit-flag commands, each holding a mask that toByteArray encodes as four little-endian bytes.
 */
package com.callalor.ble.cbcommunication

import java.nio.ByteBuffer
import java.nio.ByteOrder

enum class CbCommand(private val bit: Int) {
    CENTRAL_LOCK_CLOSE(0x01),
    CENTRAL_LOCK_OPEN(0x02),
    IMMOBILIZER_LOCK(0x04),
    IMMOBILIZER_UNLOCK(0x08),
    /**
     * Combined masks: 0x05 is CENTRAL_LOCK_CLOSE (0x01) OR IMMOBILIZER_LOCK (0x04), and 0x0A is
     * 0x02 OR 0x08.
     */
    CLOSE_IMMO_AND_CENTRAL_LOOK(0x05),
    OPEN_IMMO_AND_CENTRAL_LOOK(0x0A),
    BOARD_RESET(0x10),
    GSM_RESET(0x20),
    GPRS_RESET(0x40),
    BLE_RESET(0x80),
    TRIGGER_RELAY(0x0100),
    READ_TAG(0x0200),
    TRIGGER_DISCONNECT(0x0400),
    TRIGGER_RELAY_EXTENDED(0x0800);

    internal fun toMask(): Int {
        return bit
    }

    internal  fun toByteArray(): ByteArray {
        return toByteArray(toMask())
    }

    companion object {
        private const val BYTE_SIZE = Int.SIZE_BYTES

        /**
         * Encodes any Int, including OR-ed masks, least significant byte first; for example,
         * TRIGGER_RELAY 0x0100 becomes [0x00, 0x01, 0x00, 0x00].
         */
        internal fun toByteArray(value: Int): ByteArray {
            return ByteBuffer.allocate(BYTE_SIZE)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(value)
                .array()
        }
    }
}
