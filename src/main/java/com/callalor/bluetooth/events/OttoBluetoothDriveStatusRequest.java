package com.callalor.bluetooth.events;

/**
 * Asks the car box for its driving information (fuel, mileage).
 */
public class OttoBluetoothDriveStatusRequest {
}
