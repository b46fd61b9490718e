/*
 * Maps each box command to a bit in an int mask and packs one or more masks into the 4-byte
 * little-endian payload. generateCommand ORs the masks of all the given commands, and toByteArray
 * writes the resulting int low byte first.
 */
package com.callalor.bluetooth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public enum CloudboxxCommand {

    CENTRAL_LOCK_OPEN, CENTRAL_LOCK_CLOSE, IMMOBILIZER_LOCK, IMMOBILIZER_UNLOCK, BLE_RESET, BOARD_RESET, GSM_RESET, GPRS_RESET, TRIGGER_RELAY, TRIGGER_DISCONNECT,
    CLOSE_IMMO_AND_CENTRAL_LOOK, OPEN_IMMO_AND_CENTRAL_LOOK;

    public static byte[] generateCommand(final CloudboxxCommand... cmds) {

        // add up
        int cmdInt = 0;
        // For example, CENTRAL_LOCK_CLOSE (0x0001) with IMMOBILIZER_LOCK (0x0004) gives 0x0005,
        // sent as 05 00 00 00. With no arguments the mask stays 0, giving four zero bytes.
        for (final CloudboxxCommand cmd : cmds) {
            cmdInt |= cmd.toMask();
        }

        // to bytearray
        return toByteArray(cmdInt);
    }

    public static byte[] toByteArray(final int cmdMask) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(cmdMask);
        return bb.array();
    }

    public byte[] toByteArray() {
        return toByteArray(toMask());
    }

    public int toMask() {
        if (this == CENTRAL_LOCK_CLOSE)
            return 0x0001;
        if (this == CENTRAL_LOCK_OPEN)
            return 0x0002;
        if (this == IMMOBILIZER_LOCK)
            return 0x0004;
        if (this == IMMOBILIZER_UNLOCK)
            return 0x0008;
        if (this == BLE_RESET)
            return 0x0080;
        if (this == BOARD_RESET)
            return 0x0010;
        if (this == GPRS_RESET)
            return 0x0040;
        if (this == GSM_RESET)
            return 0x0020;
        if (this == TRIGGER_RELAY)
            return 0x0100;
        if (this == TRIGGER_DISCONNECT)
            return 0x0400;

        // The combined constants are ORs of single bits: 0x0005 is close plus immobilizer lock,
        // and 0x000a is open (0x0002) plus immobilizer unlock (0x0008).
        if (this == CLOSE_IMMO_AND_CENTRAL_LOOK)
            return 0x0005;
        if (this == OPEN_IMMO_AND_CENTRAL_LOOK)
            return 0x000a;

        // This is reached only by a constant with no branch above. -1 has all 32 bits set, so
        // ORing it in generateCommand would set every bit.
        return -1;
    }
}
