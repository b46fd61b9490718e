/*
 * Immutable value: the flag and the booking id are fixed at construction and only read through
 * getters, so a receiver can compare the id with its own booking.
 */
package com.callalor.bluetooth.events;

/**
 * The car box's Bluetooth connection state for a booking, posted to the drive screen.
 */
public class OttoBluetoothConnection {
    private final boolean connected;
    private final long bookingId;

    public OttoBluetoothConnection(boolean connected, long bookingId) {
        this.connected = connected;
        this.bookingId = bookingId;
    }

    public boolean isConnected() {
        return connected;
    }

    public long getBookingId() {
        return bookingId;
    }
}
