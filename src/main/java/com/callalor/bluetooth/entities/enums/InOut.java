/*
 * Turns a raw byte from the box into InOut.
 */
package com.callalor.bluetooth.entities.enums;

/**
 * Hardware values as the box sends them: 0 unknown, 1 out, 2 in.
 */
public enum InOut {
    out, in, unknown;

    public static InOut getByHardwareValue(final byte value) {
        switch (value) {
            case 1:
                return out;
            case 2:
                return in;
            // Every byte besides 1 and 2, not just 0, gives unknown.
            default:
                return unknown;
        }
    }
}
