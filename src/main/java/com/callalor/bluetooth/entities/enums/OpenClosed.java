/*
 * Turns a raw byte from the box into OpenClosed.
 */
package com.callalor.bluetooth.entities.enums;

/**
 * Hardware values as the box sends them: 0 unknown, 1 closed, 2 open.
 */
public enum OpenClosed {
    closed, open, unknown;

    public static OpenClosed getByHardwareValue(final byte value) {
        switch (value) {
            case 1:
                return closed;
            case 2:
                return open;
            // Any byte other than 1 or 2, negative ones included, yields unknown.
            default:
                return unknown;
        }
    }
}
