/*
 * Turns a raw byte from the box into OnOff.
 */
package com.callalor.bluetooth.entities.enums;

/**
 * Hardware values as the box sends them: 0 unknown, 1 off, 2 on.
 */
public enum OnOff {
    off, on, unknown;

    public static OnOff getByHardwareValue(final byte value) {
        switch (value) {
            case 1:
                return off;
            case 2:
                return on;
            // Every byte besides 1 and 2 maps to unknown, never to an error.
            default:
                return unknown;
        }
    }
}
