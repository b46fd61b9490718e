/*
 * Decodes a driving-information record once, in the constructor, into int fields. The getters then
 * only return or scale those fields. toString prints the decoded values next to the raw bytes, so
 * a log shows both.
 */
package com.callalor.repository.models.bluetooth;

import com.callalor.bluetooth.CloudboxxConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Driving information record read from the box (DRIVING_INFORMATION_1), laid out as
 * ble.cbstate.DrivingInformation's fields: bytes 0-1 fuel level in percent, 2-5 speed in
 * hectometres per hour, 6-9 total mileage in hectometres, in CloudboxxConstants.BYTE_ORDER. A null
 * or shorter array leaves every value at 0.
 */
public class DrivingInformation {

    /**
     * Each offset is where the previous field ends, so copyOfRange(from, to) takes exactly that
     * field's width: two bytes for fuel, four for speed and four for mileage, ten in all.
     */
    public static final int INDEX_FUEL_LEVEL = 0;
    public static final int INDEX_SPEED = 2;
    public static final int INDEX_TOTAL_MILEAGE = 6;
    public static final int LENGTH = 10;

    /**
     * Stored as passed. It is not part of the bytes, and nothing in this class reads it.
     */
    public long bookingId;
    private int fuelLevel = 0;
    private int speedInHectometers = 0;
    private int totalMileage = 0;
    /**
     * Holds the caller's array itself, not a copy. Later writes to that array change the toString
     * output but not the decoded values.
     */
    private byte[] mByteArray;

    public DrivingInformation(final byte[] byteArray, long bookingId) {
        this.bookingId = bookingId;
        this.mByteArray = byteArray;

        // A longer array still decodes, from its first ten bytes only. The extra bytes show up
        // only in toString.
        if (byteArray != null && byteArray.length >= LENGTH) {
            //0-1, fuel level
            fuelLevel = ByteBuffer.wrap(Arrays.copyOfRange(byteArray, INDEX_FUEL_LEVEL, INDEX_SPEED))
                    .order(CloudboxxConstants.BYTE_ORDER).getShort();
            //2-5, speed
            speedInHectometers = ByteBuffer.wrap(Arrays.copyOfRange(byteArray, INDEX_SPEED, INDEX_TOTAL_MILEAGE))
                    .order(CloudboxxConstants.BYTE_ORDER).getInt();
            //6-9, total mileage
            totalMileage = ByteBuffer.wrap(Arrays.copyOfRange(byteArray, INDEX_TOTAL_MILEAGE, LENGTH))
                    .order(CloudboxxConstants.BYTE_ORDER).getInt();
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DrivingInformation [fuelLevel=");
        builder.append(fuelLevel);
        builder.append(", speedInHectometers=");
        builder.append(speedInHectometers);
        builder.append(", totalMileage=");
        builder.append(totalMileage);
        builder.append("]");

        // add a line with the raw bytes
        if (mByteArray != null) {
            builder.append(" Bytes: [");
            final StringBuilder sb = new StringBuilder(mByteArray.length);
            for (final byte b : mByteArray) {
                // %02X prints a negative byte as its unsigned value, so -1 becomes "FF " and 10
                // becomes "0A ".
                sb.append(String.format("%02X ", b));
            }
            builder.append(sb.toString());
            builder.append("]");
        }
        return builder.toString();
    }

    public int getFuelLevel() {
        return fuelLevel;
    }

    /**
     * The mileage is counted in hectometres; whole kilometres are returned.
     */
    public int getTotalMileageInKm() {
        // Integer division drops the remainder: 12345 hectometres give 1234 km, not 1234.5.
        return totalMileage / 10;
    }
}
