/*
 * Reads the GATT service and characteristic UUIDs from CbConfiguration once, when the class loads,
 * and builds the filter for the BLE service's broadcasts. Each action is ACTION_PREFIX plus a bare
 * name, so a sender must use exactly that prefix for a broadcast to match.
 */
package com.callalor.bluetooth;

import android.content.IntentFilter;

import com.callalor.ble.cbcommunication.shared.CbConfiguration;

import java.nio.ByteOrder;
import java.util.UUID;

/**
 * The box's byte order, GATT services and characteristics, and the broadcasts CarConnectionBLEService sends itself.
 */
public class CloudboxxConstants {

    /**
     * Multi-byte values are read least significant byte first; for example, the bytes 0x10 0x27
     * make 10000.
     */
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    public static final UUID UUID_CAR_CONTROL_SERVICE = CbConfiguration.CarControlService.INSTANCE.getID();
    public static final UUID UUID_AUTHORIZE_PHONE = CbConfiguration.CarControlService.INSTANCE.getAUTHORIZE_PHONE();
    public static final UUID UUID_COMMAND_PHONE = CbConfiguration.CarControlService.INSTANCE.getCOMMAND_PHONE();

    public static final UUID UUID_CAR_INFORMATION_SERVICE = CbConfiguration.CarInformationService.INSTANCE.getID();
    public static final UUID UUID_COMMAND_CHALLENGE = CbConfiguration.CarInformationService.INSTANCE.getCOMMAND_CHALLENGE();
    public static final UUID UUID_DEBUG = CbConfiguration.CarInformationService.INSTANCE.getDEBUG();
    public static final UUID UUID_DRIVING_INFORMATION_1 = CbConfiguration.CarInformationService.INSTANCE.getDRIVING_INFORMATION_1();
    public static final UUID UUID_STATUS_1 = CbConfiguration.CarInformationService.INSTANCE.getSTATUS_1();
    public static final UUID UUID_GPS_1 = CbConfiguration.CarInformationService.INSTANCE.getGPS_1();

    /**
     * Shared by all nine actions, so changing it renames every one of them.
     */
    private static final String ACTION_PREFIX = "com.invers.example.bluetooth.le.";

    /**
     * Returns a new filter on each call. Covers connection, discovery, setup and data events; an
     * action left out here never reaches a receiver registered with this filter.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        for (String action : new String[]{"ACTION_GATT_CONNECTED", "ACTION_GATT_DISCONNECTED",
                "ACTION_GATT_SERVICES_DISCOVERED", "ACTION_INDICATIONS_INITIALIZED", "ACTION_INIT_READY",
                "ACTION_STATUS_1_AVAILABLE", "ACTION_DRIVING_INFORMATION_AVAILABLE", "ACTION_GPS_AVAILABLE",
                "ACTION_DEBUG_AVAILABLE"}) {
            intentFilter.addAction(ACTION_PREFIX + action);
        }
        return intentFilter;
    }
}
