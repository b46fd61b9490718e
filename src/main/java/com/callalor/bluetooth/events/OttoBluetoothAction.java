/*
 * Immutable command event: both fields are public, final and set once in the constructor.
 */
package com.callalor.bluetooth.events;

import com.callalor.bluetooth.CloudboxxCommand;

/**
 * A command for the car box. With forceAndRetry, an immobilizer unlock is resent until the box
 * reports the immobilizer unlocked.
 */
public class OttoBluetoothAction {
    public final CloudboxxCommand action;
    /**
     * CbBleManager always passes false here.
     */
    public final boolean forceAndRetry;

    public OttoBluetoothAction(CloudboxxCommand action, boolean forceAndRetry) {
        this.action = action;
        this.forceAndRetry = forceAndRetry;
    }
}
