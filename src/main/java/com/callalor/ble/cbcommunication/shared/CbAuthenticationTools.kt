/*
 * Signs short commands with HMAC-SHA1 and splits long payloads into small numbered packets for a
 * Bluetooth link. It also maps raw debug bytes to a known state. A command is zero-padded to 10
 * bytes and hashed together with a challenge, and the padded command plus half the hash forms a
 * 20-byte message. The methods keep no shared state, so they can be called in any order.
 */
package com.callalor.ble.cbcommunication.shared

import com.callalor.ble.cbcommunication.DebugCharacteristicState
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CbAuthenticationTools {

    fun interpretDebugCharacteristic(debugValue: ByteArray): DebugCharacteristicState? {
        // Matches on array contents rather than identity, and gives the first matching constant or
        // null if none matches.
        return DebugCharacteristicState.values().firstOrNull { it.byteArray.contentEquals(debugValue) }
    }

    fun generateSafeCommand(value: ByteArray, commandChallenge: ByteArray, base64DecodedSessionKey: ByteArray?): ByteArray? {
        // Value must be at most 10 bytes, since a longer one makes this size negative and the
        // allocation throws.
        val padding = ByteArray(10 - value.size)
        val paddedValue = ByteBuffer.allocate(10).put(value).put(padding).array()
        val message = ByteBuffer.allocate(paddedValue.size + commandChallenge.size).put(paddedValue).put(commandChallenge).array()

        try {
            // The hash covers the padded command followed by the challenge, so the same command
            // gives a different signature for each challenge.
            val messageAuth = hmacSha1(message, base64DecodedSessionKey)
            // The 20-byte HMAC-SHA1 result is cut to its first 10 bytes, so a 1-byte value gives
            // that byte, nine zeros and 10 hash bytes.
            val safeMessage = ByteBuffer.allocate(20).put(paddedValue).put(messageAuth.copyOfRange(0, 10)).array()

            return safeMessage
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        // Reached only after one of the caught exceptions, which callers see as null.
        return null
    }

    fun divideArray(source: ByteArray): List<ByteArray> {
        val packages = ArrayList<ByteArray>()

        var id = 0
        while (id < source.size) {
            // Steps through the source 18 bytes at a time, so a 40-byte source gives chunks of 18,
            // 18 and 4 bytes with prefixes 40, 22 and 4.
            val package1part = source.copyOfRange(id, (id + 18).coerceAtMost(source.size))

            // Each package is prefixed with the number of bytes remaining from its start, low byte first
            packages.add(ByteBuffer.allocate(package1part.size + 2)
                .put(byteArrayOf((source.size - id and 0xFF).toByte(), (source.size - id shr 8 and 0xFF).toByte()))
                .order(ByteOrder.LITTLE_ENDIAN)
                .put(package1part).array())
            id += 18
        }
        return packages
    }

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class, InvalidKeyException::class)
    private fun hmacSha1(value: ByteArray, key: ByteArray?): ByteArray {
        // Key must be non-null; the exceptions below come from getInstance and init.
        val signingKey = SecretKeySpec(key, "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        return mac.doFinal(value)
    }

}
