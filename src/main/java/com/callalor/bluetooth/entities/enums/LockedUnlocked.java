/*
 * Turns a raw lock byte from the box into LockedUnlocked.
 */
package com.callalor.bluetooth.entities.enums;

/**
 * Hardware values as the box sends them: 0 unknown, 1 locked, 2 unlocked.
 */
public enum LockedUnlocked {
    locked, unlocked, unknown;

    public static LockedUnlocked getByHardwareValue(final byte value) {
        switch (value) {
            case 1:
                return locked;
            case 2:
                return unlocked;
            // Any byte but 1 or 2, negative ones included, yields unknown.
            default:
                return unknown;
        }
    }
}
