package com.callalor.bluetooth.events;

/**
 * Asks the car box for its status (STATUS_1).
 */
public class OttoBluetoothCarStatusRequest {
}
