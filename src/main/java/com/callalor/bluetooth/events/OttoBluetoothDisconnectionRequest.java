/*
 * Mutable event; millis starts at 0 unless a sender sets it.
 */
package com.callalor.bluetooth.events;

/**
 * Asks to end the car box's connection, after millis milliseconds (0: at once).
 */
public class OttoBluetoothDisconnectionRequest {
    public long millis;
}
