package com.callalor.bluetooth.events;

/**
 * Asks for the current state of the car box's connection.
 */
public class OttoBluetoothConnectionRequest {
}
