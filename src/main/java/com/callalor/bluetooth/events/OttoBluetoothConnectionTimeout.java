/*
 * Carries one final flag, fixed at construction and readable directly.
 */
package com.callalor.bluetooth.events;

/**
 * Whether connecting to the car box has taken longer than the loading timeout.
 */
public class OttoBluetoothConnectionTimeout {
    public final boolean expired;

    public OttoBluetoothConnectionTimeout(boolean expired) {
        this.expired = expired;
    }
}
