/*
 * Decodes the box's vehicle status bytes into enum states for ignition, locks, immobilizer, doors,
 * windows, lights and handbrake. It also reads board voltage and the EV fields: charge, quick
 * charge, charger plug and cruising range. A second constructor builds a status from a lock string
 * only and marks it as an HTTP response. isCarLocked and isCarUnLocked prefer the CAN-bus lock
 * reading and fall back to the central lock byte. The per-byte decoding is left to each enum's
 * getByHardwareValue.
 */
package com.callalor.bluetooth.entities;

import com.callalor.bluetooth.CloudboxxConstants;
import com.callalor.bluetooth.entities.enums.InOut;
import com.callalor.bluetooth.entities.enums.LockedUnlocked;
import com.callalor.bluetooth.entities.enums.OnOff;
import com.callalor.bluetooth.entities.enums.OpenClosed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BLEStatus {

    /**
     * Index in array: Ignition - values: on/off
     */
    public static final int INDEX_IGNITION = 0;

    /**
     * Classic unlocked/locked status of the car
     */
    public static final int INDEX_CENTRAL_LOCK = 1;

    /**
     * state of the Immobilizer - values: locked/unlocked
     */
    public static final int INDEX_IMMOBILIZER = 2;

    /**
     * state of the doors of the car - values: closed/open
     */
    public static final int INDEX_DOOR = 3;

    /**
     * all windows and/or sunroof are closed/open - values: closed/open
     */
    public static final int INDEX_WINDOW = 4;

    /**
     * headlights of the car - values: off/on
     */
    public static final int INDEX_HEADLIGHT = 5;

    /**
     * status of the hand brake - values locked/unlocked
     */
    public static final int INDEX_HANDBRAKE = 6;

    /**
     * car central lock seen from CAN bus - values locked/unlocked
     */
    public static final int INDEX_CAN_CENTRAL_LOCK = 7;

    /**
     * board voltage - start
     */
    public static final int INDEX_BV_START = 8;

    /**
     * board voltage - end
     */
    public static final int INDEX_BV_END = 10;

    /**
     * current state of charge - values off/on
     */
    public static final int INDEX_CHARGE = 10;

    /**
     * quick charge - values off/on
     */
    public static final int INDEX_QUICK_CHARGE = 11;

    /**
     * state of the charger connector - values in/out
     */
    public static final int INDEX_CHARGE_ADAPTER = 12;

    /**
     * cruising range - start
     */
    public static final int INDEX_CRUISING_RANGE_START = 13;

    /**
     * cruising range - end
     */
    public static final int INDEX_CRUISING_RANGE_END = 15;

    /**
     * Set only by the byte-array constructor; a status built from a string keeps 0.
     */
    public long bookingId;
    /**
     * True only for the string constructor. The byte constructor leaves it false whether or not
     * parsing happens.
     */
    public boolean httpResponse;
    /**
     * All lock-like states default to locked, closed or off. So a null or too-short array yields a
     * status whose isCarLocked and isCarImmobilized both return true.
     */
    private OnOff ignition = OnOff.off;
    private LockedUnlocked centralLock = LockedUnlocked.locked;
    private LockedUnlocked immobilizer = LockedUnlocked.locked;
    private OpenClosed door = OpenClosed.closed;
    private OpenClosed window = OpenClosed.closed;
    private OnOff headlight = OnOff.off;
    private LockedUnlocked handbrake = LockedUnlocked.locked;
    private LockedUnlocked can_centralLock = LockedUnlocked.locked;
    /**
     * These wrapper and EV fields stay null unless a byte array is parsed, so null means "not
     * read".
     */
    private Short boardVoltage;
    private OnOff charge;
    private OnOff quick_charge;
    private InOut charge_adapter;
    private Short cruising_range;
    private byte[] mByteArray;

    /**
     * Only the exact, case-sensitive string "locked" gives locked; any other value, such as
     * "unlocked" or "LOCKED", gives unlocked. A null argument throws NullPointerException. The
     * immobilizer, door and other states keep their defaults.
     */
    public BLEStatus(String onlyLockStatus) {
        httpResponse = true;

        if (onlyLockStatus.equals("locked")) {
            centralLock = LockedUnlocked.locked;
            can_centralLock = LockedUnlocked.locked;
        } else {
            centralLock = LockedUnlocked.unlocked;
            can_centralLock = LockedUnlocked.unlocked;
        }
    }

    public BLEStatus(final byte[] byteArray, long bookingId) {
        this.bookingId = bookingId;
        // Only 9 bytes are required, but indices up to 14 are read, and copyOfRange zero-fills
        // past the end. With 9 or 10 bytes the read of byte 10 throws. With 11 or 12 bytes the
        // read of byte 11 or 12 throws. A 13-byte array parses fully with cruising range 0,
        // because both of its bytes are zero-filled.
        if (byteArray != null && byteArray.length >= 9) {
            httpResponse = false;
            mByteArray = byteArray;
            try {
                //0, ignition
                ignition = OnOff.getByHardwareValue(byteArray[INDEX_IGNITION]);
                //1, Central Lock
                centralLock =
                        LockedUnlocked.getByHardwareValue(byteArray[INDEX_CENTRAL_LOCK]);
                //2, Immobilizer
                immobilizer =
                        LockedUnlocked.getByHardwareValue(byteArray[INDEX_IMMOBILIZER]);
                //3, door
                door = OpenClosed.getByHardwareValue(byteArray[INDEX_DOOR]);
                //4, window sensor
                window = OpenClosed.getByHardwareValue(byteArray[INDEX_WINDOW]);
                //5, light
                headlight = OnOff.getByHardwareValue(byteArray[INDEX_HEADLIGHT]);

                //6, Handbrake
                handbrake = LockedUnlocked.getByHardwareValue(byteArray[INDEX_HANDBRAKE]);

                //7, CAN: Central Lock
                can_centralLock =
                        LockedUnlocked.getByHardwareValue(byteArray[INDEX_CAN_CENTRAL_LOCK]);

                //8-9, Board Voltage
                boardVoltage = ByteBuffer
                        .wrap(Arrays.copyOfRange(byteArray, INDEX_BV_START, INDEX_BV_END))
                        .order(CloudboxxConstants.BYTE_ORDER).getShort();

                // --- EV values ---
                //10, ECharge
                charge = OnOff.getByHardwareValue(byteArray[INDEX_CHARGE]);
                //11, Quick charge
                quick_charge = OnOff.getByHardwareValue(byteArray[INDEX_QUICK_CHARGE]);
                //12, Charge Adapter
                charge_adapter = InOut.getByHardwareValue(byteArray[INDEX_CHARGE_ADAPTER]);
                //13-14, Cruising range
                cruising_range = ByteBuffer
                        .wrap(Arrays.copyOfRange(byteArray, INDEX_CRUISING_RANGE_START,
                                INDEX_CRUISING_RANGE_END))
                        .order(CloudboxxConstants.BYTE_ORDER).getShort();
            } catch (Exception e) {
                // The catch replaces everything already decoded. For example, a 10-byte array
                // whose first ten bytes parsed fine still ends with every state unknown and the
                // voltage null. mByteArray and httpResponse stay as set above.
                ignition = OnOff.unknown;
                centralLock = LockedUnlocked.unknown;
                immobilizer = LockedUnlocked.unknown;
                door = OpenClosed.unknown;
                window = OpenClosed.unknown;
                headlight = OnOff.unknown;
                handbrake = LockedUnlocked.unknown;
                can_centralLock = LockedUnlocked.unknown;
                boardVoltage = null;
                charge = OnOff.unknown;
                quick_charge = OnOff.unknown;
                charge_adapter = InOut.unknown;
                cruising_range = null;
            }
        }
    }

    /**
     * True when at least one of quick charge, charge adapter or cruising range is known; charge
     * itself is not checked. Both a string-built status and a failed parse give false. A 13-byte
     * array gives true, because cruising range is 0 rather than null.
     */
    public boolean hasEVValues() {

        // is any of quick charge, charge adapter or cruising range known?
        boolean noEVValue =
                (quick_charge != null
                        && quick_charge != OnOff.unknown) || (charge_adapter != null
                        && charge_adapter != InOut.unknown) || cruising_range != null;

        return noEVValue;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("BLEStatus [");
        builder.append("ignition=");
        builder.append(ignition);
        builder.append(", centralLock=");
        builder.append(centralLock);
        builder.append(", immobilizer=");
        builder.append(immobilizer);
        builder.append(", door=");
        builder.append(door);
        builder.append(", window=");
        builder.append(window);
        builder.append(", headlight=");
        builder.append(headlight);
        builder.append(", handbrake=");
        builder.append(handbrake);
        builder.append(", can_centralLock=");
        builder.append(can_centralLock);

        builder.append(", boardVoltage=");
        builder.append(boardVoltage);

        builder.append(", charge=");
        builder.append(charge);
        builder.append(", quick_charge=");
        builder.append(quick_charge);
        builder.append(", charge_adapter=");
        builder.append(charge_adapter);
        builder.append(", cruising_range=");
        builder.append(cruising_range);

        builder.append("] ");

        // add a line with the raw bytes
        if (mByteArray != null) {
            builder.append(" Bytes: [");
            final StringBuilder sb = new StringBuilder(mByteArray.length);
            for (final byte b : mByteArray) {
                sb.append(String.format("%02X ", b));
            }
            builder.append(sb.toString());
            builder.append("]");
        }
        return builder.toString();
    }

    /**
     * The CAN reading wins unless it is unknown. For example, CAN unlocked with central lock
     * locked returns false. If both readings are unknown, both isCarLocked and isCarUnLocked
     * return false, so the two methods are not opposites.
     */
    public boolean isCarLocked() {

        final LockedUnlocked lock;
        if (getCan_centralLock() != LockedUnlocked.unknown) {
            lock = getCan_centralLock();
        } else {
            lock = getCentralLock();
        }

        if (lock == LockedUnlocked.locked) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCarUnLocked() {

        final LockedUnlocked lock;
        if (getCan_centralLock() != LockedUnlocked.unknown) {
            lock = getCan_centralLock();
        } else {
            lock = getCentralLock();
        }

        if (lock == LockedUnlocked.unlocked) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An unknown immobilizer makes both immobilizer checks false. A string-built status keeps the
     * locked default, so isCarImmobilized returns true for it.
     */
    public boolean isCarImmobilized() {
        return ((getImmobilizer() == LockedUnlocked.locked) ? true : false);
    }

    public boolean isCarUnImmobilized() {
        return ((getImmobilizer() == LockedUnlocked.unlocked) ? true : false);
    }

    /**
     * These private getters are read only by the two lock checks above.
     */
    private LockedUnlocked getCan_centralLock() {
        return can_centralLock;
    }

    private LockedUnlocked getCentralLock() {
        return centralLock;
    }

    /**
     * A signed 16-bit value. It is null after the string constructor, after a null or short array,
     * or after a failed parse.
     */
    public Short getBoardVoltage() {
        return boardVoltage;
    }

    public OnOff getCharge() {
        return charge;
    }

    public InOut getCharge_adapter() {
        return charge_adapter;
    }

    /**
     * Null in the same cases as board voltage, and 0 for a 13-byte array, whose two range bytes
     * are zero-filled.
     */
    public Short getCruising_range() {
        return cruising_range;
    }

    public OpenClosed getDoor() {
        return door;
    }

    public LockedUnlocked getHandbrake() {
        return handbrake;
    }

    public OnOff getHeadlight() {
        return headlight;
    }

    public OnOff getIgnition() {
        return ignition;
    }

    public LockedUnlocked getImmobilizer() {
        return immobilizer;
    }

    public OnOff getQuick_charge() {
        return quick_charge;
    }

    public OpenClosed getWindow() {
        return window;
    }
}
