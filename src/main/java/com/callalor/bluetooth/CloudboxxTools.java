/*
 * Helpers for the box's BLE protocol. They turn the first byte of a reply into a token error
 * string, sign a command with HMAC-SHA1 over the padded command and a nonce, decode Base64 keys,
 * and split a byte array into pieces with a 2-byte length header. generateSafeCommand pads the
 * command to 10 bytes and signs it together with the nonce. Its output keeps only the padded
 * command and the first 10 HMAC bytes. divideArray turns any byte array into pieces of at most 20
 * bytes each.
 */
package com.callalor.bluetooth;

import android.util.Base64;

import androidx.annotation.StringDef;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CloudboxxTools {

    public static final String TOKEN_ERROR_TIMEOUT = "TOKEN_ERROR_TIMEOUT";
    public static final String TOKEN_ERROR_TIME_WINDOW = "TOKEN_ERROR_TIME_WINDOW";
    public static final String TOKEN_ERROR_HMAC = "TOKEN_ERROR_HMAC";
    public static final String TOKEN_ERROR_QNR = "TOKEN_ERROR_QNR";
    public static final String TOKEN_ERROR_FORMATTING = "TOKEN_ERROR_FORMATTING";

    public static final String TOKEN_ERROR_ACCESS_LEVEL = "TOKEN_ERROR_ACCESS_LEVEL";

    /**
     * Only value[0] is read, so an empty array throws ArrayIndexOutOfBoundsException. Codes
     * outside 0x01–0x06 return null.
     */
    @CloudboxxErrors
    public static String interpretError(final byte[] value) {

        final byte errorCode = value[0];

        switch (errorCode) {
            case 0x01:
                return TOKEN_ERROR_TIMEOUT;
            case 0x02:
                return TOKEN_ERROR_TIME_WINDOW;
            case 0x03:
                return TOKEN_ERROR_HMAC;
            case 0x04:
                return TOKEN_ERROR_QNR;
            case 0x05:
                return TOKEN_ERROR_FORMATTING;
            case 0x06:
                return TOKEN_ERROR_ACCESS_LEVEL;
            default:
                return null;
        }
    }

    /**
     * cmd may be at most 10 bytes, because a longer one makes the padding size negative and throws
     * NegativeArraySizeException. The result is 20 bytes: the 10 padded command bytes followed by
     * the first 10 of the 20 HMAC-SHA1 bytes. The nonce is covered by the signature but is not
     * part of the result. The method returns null if the MAC cannot be built.
     */
    public static byte[] generateSafeCommand(final byte[] cmd, final byte[] nonce,
            final byte[] cloudboxxBLEKey) {

        // add padding to length 10 (if necessary)
        final int desiredLength = 10;
        // For example, a 4-byte payload from CloudboxxCommand gets 6 zero bytes appended, making
        // 10.
        final byte[] paddingArray = new byte[desiredLength - cmd.length];
        final byte[] cmdPadded
                = ByteBuffer.allocate(desiredLength).put(cmd).put(paddingArray).array();

        byte[] safeCommand = null;
        // concat to byte array (to be signed) and sign it
        final byte[] cmdByteArray
                = ByteBuffer.allocate(cmdPadded.length + nonce.length).put(cmdPadded).put(nonce)
                .array();
        try {
            // sign it
            final byte[] hmac = hmacSha1(cmdByteArray, cloudboxxBLEKey);

            //create safe command
            final int lengthSafe = cmdPadded.length + 10;
            safeCommand = ByteBuffer.allocate(lengthSafe).put(cmdPadded)
                    .put(Arrays.copyOfRange(hmac, 0, 10)).array();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return safeCommand;
    }

    private static byte[] hmacSha1(final byte[] value, final byte[] key)
            throws java.io.UnsupportedEncodingException, NoSuchAlgorithmException,
            InvalidKeyException {

        // Get an hmac_sha1 key from the raw key bytes
        SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");

        // Get an hmac_sha1 Mac instance and initialize with the signing key
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);

        // Compute the hmac on input data bytes
        byte[] rawHmac = mac.doFinal(value);
        return rawHmac;
    }

    /**
     * Base64.DEFAULT tolerates line breaks in the input. Malformed Base64 makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static byte[] decodeBase64(final String key) {
        return Base64.decode(key, Base64.DEFAULT);
    }

    /**
     * Each piece is a 2-byte little-endian header followed by up to 18 data bytes. For example, 40
     * bytes give data pieces of 18, 18 and 4 bytes, with headers 40, 22 and 4 (28 00, 16 00, 04
     * 00). An empty array gives an empty list.
     */
    public static List<byte[]> divideArray(final byte[] source) {
        int chunksize = 18;
        final List<byte[]> result = new ArrayList<>();
        int startIndex = 0;
        while (startIndex < source.length) {

            // create chunk
            byte[] chunk = Arrays
                    .copyOfRange(source, startIndex, Math.min(source.length, startIndex + chunksize));

            // add length header info
            final byte[] currentLength = new byte[2];
            // The header holds the bytes still left from this piece's start, not the piece's own
            // size. Only the low 16 bits are kept, so a source longer than 65535 bytes wraps.
            final int l = source.length - startIndex;
            currentLength[0] = (byte) (l & 0xFF);
            currentLength[1] = (byte) ((l >> 8) & 0xFF);
            // The byte order set here does not change how a byte array is put. The header's
            // low-byte-first layout comes from the manual split above.
            ByteBuffer byteBuffer = ByteBuffer.allocate(currentLength.length + chunk.length)
                    .put(currentLength).order(ByteOrder.LITTLE_ENDIAN).put(chunk);

            // add to result
            result.add(byteBuffer.array());

            // increase
            startIndex += chunksize;
        }

        return result;
    }

    /**
     * Limits interpretError's non-null results to these six constants for Android lint checks; it
     * is kept in source only.
     */
    @StringDef({
            TOKEN_ERROR_TIMEOUT,
            TOKEN_ERROR_TIME_WINDOW,
            TOKEN_ERROR_HMAC,
            TOKEN_ERROR_QNR,
            TOKEN_ERROR_FORMATTING,
            TOKEN_ERROR_ACCESS_LEVEL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CloudboxxErrors {
    }
}
