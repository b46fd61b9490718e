/*
 * Checks, without Android, that the two BLE stacks build identical bytes: CloudboxxTools with
 * CloudboxxCommand, and CbAuthenticationTools with CbCommand. The compared bytes are signed
 * commands, command masks, token packages and debug error codes. It also decodes status and GPS
 * frames into BLEStatus and BLEGPS. Expected signatures are recomputed with javax.crypto, so the
 * tests pin the exact frame layout instead of comparing the code only with itself.
 */
package com.callalor.ble

import com.callalor.ble.cbcommunication.CbCommand
import com.callalor.ble.cbcommunication.DebugCharacteristicState
import com.callalor.ble.cbcommunication.shared.CbAuthenticationTools
import com.callalor.bluetooth.CloudboxxCommand
import com.callalor.bluetooth.CloudboxxTools
import com.callalor.bluetooth.entities.BLEGPS
import com.callalor.bluetooth.entities.BLEStatus
import com.callalor.bluetooth.entities.enums.LockedUnlocked
import com.callalor.bluetooth.entities.enums.OnOff
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class BleFramesTest {

    private val key = "0123456789abcdef".toByteArray()
    private val nonce = byteArrayOf(9, 8, 7, 6, 5, 4, 3, 2)

    @Test
    fun commandsAreSignedWithTheChallengeByBothStacks() {
        // A 4-byte command, the same length as the CbCommand mask checked below.
        val command = CloudboxxCommand.OPEN_IMMO_AND_CENTRAL_LOOK.toByteArray()
        val safe = CloudboxxTools.generateSafeCommand(command, nonce, key)

        // Expected frame: the command plus six zero bytes makes 10 bytes, then the first 10 bytes
        // of HMAC-SHA1 over those 10 bytes followed by the challenge, for 20 bytes in all.
        val padded = command + ByteArray(6)
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(padded + nonce)
        assertArrayEquals(padded + mac.copyOfRange(0, 10), safe)
        assertArrayEquals(safe, CbAuthenticationTools.generateSafeCommand(command, nonce, key))
        // a fresh challenge gives another signature for the same command
        assertFalse(safe.contentEquals(CloudboxxTools.generateSafeCommand(command, byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), key)))
    }

    @Test
    fun bothCommandSetsEncodeTheSameMasksLittleEndian() {
        assertArrayEquals(byteArrayOf(0x0A, 0, 0, 0), CbCommand.OPEN_IMMO_AND_CENTRAL_LOOK.toByteArray())
        assertArrayEquals(CloudboxxCommand.CLOSE_IMMO_AND_CENTRAL_LOOK.toByteArray(),
            CloudboxxCommand.generateCommand(CloudboxxCommand.CENTRAL_LOCK_CLOSE, CloudboxxCommand.IMMOBILIZER_LOCK))
        // Every CloudboxxCommand needs a CbCommand of the same name with the same bytes; valueOf
        // throws if one is missing.
        for (command in CloudboxxCommand.values()) {
            assertArrayEquals(command.name, CbCommand.valueOf(command.name).toByteArray(), command.toByteArray())
        }
    }

    @Test
    fun tokensAreSplitIntoPackagesHeadedByTheRemainingLength() {
        val token = ByteArray(40) { it.toByte() }
        // 40 bytes are split into packages of a two-byte header plus up to 18 payload bytes,
        // giving 18, 18 and 4; each first header byte is the count still to send: 40, then 40 − 18
        // = 22, then 4.
        val packages = CloudboxxTools.divideArray(token)
        assertEquals(listOf(40, 22, 4), packages.map { it[0].toInt() })
        assertEquals(listOf(20, 20, 6), packages.map { it.size })
        // Dropping both header bytes and joining the packages gives the token back.
        assertArrayEquals(token, packages.flatMap { it.drop(2) }.toByteArray())
        val newStack = CbAuthenticationTools.divideArray(token)
        packages.indices.forEach { assertArrayEquals(packages[it], newStack[it]) }
        // An empty token gives no packages.
        assertTrue(CloudboxxTools.divideArray(ByteArray(0)).isEmpty())
    }

    @Test
    fun debugValuesNameTheTokenError() {
        assertEquals(CloudboxxTools.TOKEN_ERROR_HMAC, CloudboxxTools.interpretError(byteArrayOf(0x03)))
        // A value with no named error gives null.
        assertNull(CloudboxxTools.interpretError(byteArrayOf(0x07)))
        assertEquals(DebugCharacteristicState.TOKEN_ERROR_HMAC, CbAuthenticationTools.interpretDebugCharacteristic(byteArrayOf(0x03)))
        // The new stack reads only a one-byte value; two bytes give null even when the first byte
        // is known.
        assertNull(CbAuthenticationTools.interpretDebugCharacteristic(byteArrayOf(0x03, 0x00)))
    }

    @Test
    fun statusFramesDecodeLockStatesAndValues() {
        // ignition on, central lock unlocked, immobilizer locked, CAN lock unknown, 12.6 V, range 321 km
        val frame = byteArrayOf(2, 2, 1, 1, 1, 1, 1, 0, 126, 0, 1, 1, 1) + le(321)
        val status = BLEStatus(frame, 7L)
        assertEquals(OnOff.on, status.ignition)
        assertTrue(status.isCarUnLocked)
        assertTrue(status.isCarImmobilized)
        assertEquals(126.toShort(), status.boardVoltage)
        // The range comes from the two bytes that le appends: 321 = 0x0141, written as 0x41 then
        // 0x01.
        assertEquals(321.toShort(), status.cruising_range)
        // the CAN bus reading wins when known
        assertTrue(BLEStatus(frame.copyOf().also { it[7] = 1 }, 7L).isCarLocked)
        // a frame cut short marks everything unknown: neither locked nor unlocked
        val cut = BLEStatus(frame.copyOf(10), 7L)
        assertEquals(LockedUnlocked.unknown, cut.immobilizer)
        assertFalse(cut.isCarLocked || cut.isCarUnLocked)
        // A status can also be built from a state name.
        assertTrue(BLEStatus("locked").isCarLocked)
    }

    @Test
    fun gpsFramesDecodePositionTimeAndQuality() {
        // 18 little-endian bytes: latitude and longitude floats, seconds since the epoch as an
        // int, speed and hdop shorts, then two single bytes.
        val frame = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN)
            .putFloat(48.85f).putFloat(2.35f).putInt(1_700_000_000).putShort(42).putShort(150)
            .put(3).put(9).array()
        val gps = BLEGPS(frame, 7L)
        assertEquals(48.85f, gps.latitude)
        assertEquals(2.35f, gps.longitude)
        // Seconds become milliseconds: 1,700,000,000 s reads as 1,700,000,000,000 ms.
        assertEquals(1_700_000_000_000L, gps.timestamp.time)
        assertEquals(42, gps.speed)
        // hdop is sent in hundredths, so 150 reads as 1.5; the last byte gives the satellite
        // count.
        assertEquals(1.5f, gps.hdop)
        assertEquals(9, gps.satellites)
        // Four bytes end before the time field, so no timestamp is set.
        assertNull(BLEGPS(ByteArray(4), 7L).timestamp)
    }

    /**
     * Two bytes, little-endian: the low byte first, then the next eight bits.
     */
    private fun le(value: Int) = byteArrayOf((value and 0xFF).toByte(), (value shr 8).toByte())
}
