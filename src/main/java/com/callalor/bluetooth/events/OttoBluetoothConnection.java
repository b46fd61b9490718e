package com.callalor.bluetooth.events;

/**
 * The car box's Bluetooth connection state, posted to the drive screen.
 */
public class OttoBluetoothConnection {
    private final boolean connected;

    public OttoBluetoothConnection(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
