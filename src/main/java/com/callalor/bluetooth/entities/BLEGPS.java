/*
 * Parses a GPS fix from the box's BLE bytes into latitude and longitude floats, a time_t
 * timestamp, speed, HDOP, fix quality and satellite count. Multi-byte fields use
 * CloudboxxConstants.BYTE_ORDER. When the array is null or shorter than 8 bytes, every field keeps
 * its zero default and the timestamp stays null. The raw bytes are kept only so toString can print
 * them.
 */
package com.callalor.bluetooth.entities;

import com.callalor.bluetooth.CloudboxxConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import timber.log.Timber;

public class BLEGPS {

    public long bookingId;
    private float hdop = 0.0f;
    private float latitude = 0.0f;
    private float longitude = 0.0f;
    private int quality = 0;
    private int satellites = 0;
    private int speed = 0;
    private Date timestamp;
    private byte[] mByteArray;

    public BLEGPS(final byte[] byteArray, long bookingId) {
        this.bookingId = bookingId;
        this.mByteArray = byteArray;

        // Only 8 bytes are required, yet bytes up to index 17 are read. copyOfRange zero-fills
        // past the end as long as its start lies inside the array. So a 10-byte array gives a
        // timestamp built from two real bytes and two zeros, and then the speed read, which starts
        // at 12, throws.
        if (byteArray != null && byteArray.length >= 8) {
            try {
                //0-3, latitude
                latitude = ByteBuffer.wrap(Arrays.copyOfRange(byteArray, 0, 4))
                        .order(CloudboxxConstants.BYTE_ORDER).getFloat();
                //4-7, longitude
                longitude = ByteBuffer.wrap(Arrays.copyOfRange(byteArray, 4, 8))
                        .order(CloudboxxConstants.BYTE_ORDER).getFloat();
                //8-11 timestamp (in seconds, 'time_t')
                timestamp = new Date((long) ByteBuffer.wrap(Arrays.copyOfRange(byteArray, 8, 12))
                        .order(CloudboxxConstants.BYTE_ORDER).getInt() * 1000);

                //12-13, speed
                speed = ByteBuffer.wrap(Arrays.copyOfRange(byteArray, 12, 14))
                        .order(CloudboxxConstants.BYTE_ORDER).getShort();
                //14-15, hdop (hundredths)
                hdop = (float) ByteBuffer.wrap(Arrays.copyOfRange(byteArray, 14, 16))
                        .order(CloudboxxConstants.BYTE_ORDER).getShort() / 100.0f;
                //16, quality
                quality = (int) byteArray[16];
                //17, satellites
                satellites = (int) byteArray[17];
            } catch (Exception e) {
                // Fields parsed before the failure keep their values, and the rest keep their
                // defaults; no exception leaves the constructor.
                Timber.e(e, "Error on parsing BLEGPS");
            }
        }
    }

    /**
     * The hash uses only the position bits, so fixes at the same coordinates with different times,
     * speeds or qualities share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Float.floatToIntBits(latitude);
        result = prime * result + Float.floatToIntBits(longitude);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("BLEGPS [latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);

        builder.append(", timestamp=");
        builder.append(timestamp);

        builder.append(", speed=");
        builder.append(speed);
        builder.append(", hdop=");
        builder.append(hdop);
        builder.append(", quality=");
        builder.append(quality);
        builder.append(", satellites=");
        builder.append(satellites);
        builder.append("]");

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

    public float getHdop() {
        return hdop;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getQuality() {
        return quality;
    }

    public int getSatellites() {
        return satellites;
    }

    public int getSpeed() {
        return speed;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
