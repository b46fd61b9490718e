// Stand-in for the rented car's box (a Bluetooth LE device that can't be had here), played through Robolectric's
// Bluetooth shadows. Switched on, it advertises its name to the phone's LE scans; a GATT connection finds its car
// control and car information services. It takes the booking's token in parts on AUTHORIZE_PHONE and, when it is the
// one it was given, sends a challenge on COMMAND_CHALLENGE and its state (STATUS_1, DRIVING_INFORMATION_1, GPS_1).
// A command on COMMAND_PHONE acts only when signed with the session key over the current challenge (HMAC-SHA1, first
// 10 bytes), after which a new challenge and the new state follow; anything else is refused with the token error on
// DEBUG. Everything reaches the phone through the indications it enabled, on the main looper, as a radio would.
package carbox

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.callalor.ble.cbcommunication.DebugCharacteristicState
import com.callalor.ble.cbcommunication.shared.CbConfiguration
import com.callalor.ble.cbcommunication.shared.CbConfiguration.CarControlService
import com.callalor.ble.cbcommunication.shared.CbConfiguration.CarInformationService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The box named [name] (the car's cloudboxx id), holding the booking's [token] and [sessionKey] (base64, as issued). */
class CarBoxStandIn(val name: String, private val token: String, private val sessionKey: String,
                    val address: String = "C4:B0:00:00:01:01") {

    /** What the car reports: fuel level in percent, odometer in km, position. */
    var fuelLevel = 80
    /**
     * These are read only when report runs, after an accepted token or command, so a change shows
     * up on the phone only at the next such report.
     */
    var mileageKm = 12040
    var latitude = 48.8566f
    var longitude = 2.3522f

    /**
     * Both states start LOCKED and change only through accepted commands on COMMAND_PHONE.
     */
    val isLocked get() = centralLock == LOCKED
    val isImmobilized get() = immobilizer == LOCKED

    private var centralLock = LOCKED
    private var immobilizer = LOCKED

    /**
     * Every answer and advertisement is posted here, so nothing reaches the phone until the main
     * looper runs its queue.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
    private val device: BluetoothDevice = ShadowBluetoothDevice.newInstance(address)
    /**
     * Order matters: indicate reads services[1] as the information service.
     */
    private val services = listOf(
        service(CarControlService.ID, BluetoothGattCharacteristic.PROPERTY_WRITE, CarControlService.AUTHORIZE_PHONE, CarControlService.COMMAND_PHONE),
        service(CarInformationService.ID, BluetoothGattCharacteristic.PROPERTY_INDICATE or BluetoothGattCharacteristic.PROPERTY_READ,
            CarInformationService.COMMAND_CHALLENGE, CarInformationService.DEBUG, CarInformationService.STATUS_1,
            CarInformationService.DRIVING_INFORMATION_1, CarInformationService.GPS_1))

    private var on = false
    private var connected = false
    private var gatt: BluetoothGatt? = null
    /**
     * The callback the phone passed to connectGatt, to which radio forwards everything.
     */
    private var phone: BluetoothGattCallback? = null

    // the session of the current connection
    private val indications = HashSet<UUID>()
    /**
     * tokenLength is fixed by the first part of each round and checked against every later part.
     */
    private val tokenParts = ByteArrayOutputStream()
    private var tokenLength = 0
    private var authorised = false
    private var challenge: ByteArray? = null

    /**
     * One shared Runnable, so removeCallbacks in goAway finds every pending advertisement.
     */
    private val advertising = Runnable { advertise() }

    init {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { link(it) }
    }

    /** Starts advertising (again) until a phone connects. */
    fun switchOn() {
        on = true
        handler.post(advertising)
    }

    /** Out of the phone's range: the link drops and advertising stops. */
    fun goAway() {
        on = false
        handler.removeCallbacks(advertising)
        // Only a live link is dropped; the disconnection passes through radio, which tells the
        // phone, and its reposted advertising stops at once because on is now false.
        gatt?.takeIf { connected }?.let { shadowOf(it).notifyDisconnection(address) }
    }

    private fun advertise() {
        if (!on || connected) return
        // One advertising structure: a length byte counting the type byte plus the name, type 0x09
        // (complete local name), then the name; "CB1" gives 4, 0x09, 'C', 'B', '1'.
        val record = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        // Copied with toList, so a callback that stops its scan inside onLeScan does not change
        // the collection being walked.
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(device, -60, record) }
        handler.postDelayed(advertising, ADVERTISING_INTERVAL_MS)
    }

    /** A phone's connectGatt: the box answers on this link from now on, with a fresh session. */
    private fun link(newGatt: BluetoothGatt) {
        val shadow = shadowOf(newGatt)
        // The shadow holds the phone's callback; swapping in radio lets the box see each event
        // first and then forward it.
        phone = shadow.gattCallback
        gatt = newGatt
        shadow.setGattCallback(radio)
        services.forEach { service -> shadow.addDiscoverableService(service); service.characteristics.forEach { shadow.allowCharacteristicNotification(it) } }
        // A new link starts a new session, so the phone must send the token again before any
        // command.
        indications.clear(); tokenParts.reset(); authorised = false; challenge = null
        // Posted and rechecked, so a goAway between connectGatt and this post leaves the phone
        // never connected.
        handler.post { if (on) shadow.notifyConnection(address) }
    }

    /** The box's end of the link: sees what the phone writes and passes each answer on to the phone's callback. */
    private val radio = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            val up = newState == BluetoothProfile.STATE_CONNECTED
            // Repeated reports of the same state are dropped, so the phone sees each change only
            // once.
            if (up == connected) return
            connected = up
            toPhone { onConnectionStateChange(g, status, newState) }
            if (!up) handler.post(advertising)
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = toPhone { onServicesDiscovered(g, status) }

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            // Any other value, such as disabling indications, removes the characteristic, and
            // indicate then skips it.
            if (d.value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) indications += d.characteristic.uuid
            else indications -= d.characteristic.uuid
            toPhone { onDescriptorWrite(g, d, status) }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // Copied now because the characteristic object is shared and the phone's callback runs
            // later, so a following write could replace its value first.
            val value = c.value.copyOf()
            // Posted before any answer, so the phone gets the write confirmation ahead of the
            // challenge, state or refusal that the write causes.
            toPhone { onCharacteristicWrite(g, c, status) }
            when (c.uuid) {
                CarControlService.AUTHORIZE_PHONE -> tokenPart(value)
                CarControlService.COMMAND_PHONE -> command(value)
            }
        }

        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
            toPhone { onCharacteristicRead(g, c, status) }

        override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = toPhone { onReadRemoteRssi(g, rssi, status) }
    }

    /** A token part: 2 bytes of remaining length (little endian), then up to 18 bytes of the token. */
    private fun tokenPart(part: ByteArray) {
        // A part under 2 bytes gives -1 and is refused. A 40-byte token arrives as 40,0 plus 18
        // bytes, then 22,0 plus 18, then 4,0 plus 4.
        val remaining = if (part.size < 2) -1 else (part[0].toInt() and 0xFF) or ((part[1].toInt() and 0xFF) shl 8)
        if (tokenParts.size() == 0) tokenLength = remaining
        // Each later count must equal what remains (22 = 40 - 18 above); any mismatch discards the
        // parts, so the phone must start again from the first part.
        if (remaining <= 0 || remaining != tokenLength - tokenParts.size()) {
            tokenParts.reset()
            return refuse(DebugCharacteristicState.TOKEN_ERROR_FORMATTING)
        }
        tokenParts.write(part, 2, part.size - 2)
        if (tokenParts.size() < tokenLength) return
        // A mismatch also withdraws authorisation won earlier on this link.
        authorised = tokenParts.toByteArray().contentEquals(Base64.decode(token, Base64.DEFAULT))
        tokenParts.reset()
        if (!authorised) return refuse(DebugCharacteristicState.TOKEN_ERROR_HMAC)
        newChallenge()
        report()
    }

    /** A signed command: the command zero-padded to 10 bytes, then the signature's first 10 bytes. */
    private fun command(frame: ByteArray) {
        val challenge = challenge
        if (!authorised || challenge == null) return refuse(DebugCharacteristicState.TOKEN_ERROR_ACCESS_LEVEL)
        if (frame.size != 20) return refuse(DebugCharacteristicState.TOKEN_ERROR_FORMATTING)
        // The signed message is the 10 command bytes followed by the 8 challenge bytes.
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(Base64.decode(sessionKey, Base64.DEFAULT), "HmacSHA1")) }
            .doFinal(frame.copyOf(10) + challenge)
        if (!mac.copyOf(10).contentEquals(frame.copyOfRange(10, 20))) return refuse(DebugCharacteristicState.TOKEN_ERROR_HMAC)
        // A bit mask: 0x0A unlocks both the central lock and the immobilizer, and where both a
        // lock and an unlock bit are set, unlock wins because it is applied second.
        val mask = ByteBuffer.wrap(frame, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
        if (mask and 0x01 != 0) centralLock = LOCKED
        if (mask and 0x02 != 0) centralLock = UNLOCKED
        if (mask and 0x04 != 0) immobilizer = LOCKED
        if (mask and 0x08 != 0) immobilizer = UNLOCKED
        // Each accepted command replaces the challenge, so the same frame sent twice is refused
        // the second time; refused frames keep the old challenge.
        newChallenge()
        report()
    }

    private fun refuse(error: DebugCharacteristicState) = indicate(CarInformationService.DEBUG, error.byteArray)

    private fun newChallenge() {
        challenge = ByteArray(8).also { SecureRandom().nextBytes(it) }
        indicate(CarInformationService.COMMAND_CHALLENGE, challenge!!)
    }

    /** Status 1 (states: 0 unknown, 1 off/locked/closed/out, 2 on/unlocked/open/in), driving information, GPS. */
    private fun report() {
        // 18 bytes: 8 state bytes, with the central lock at positions 1 and 7 and the immobilizer
        // at 2, then a short 126, three unknown states, a short 0 and three OFF states.
        indicate(CarInformationService.STATUS_1, byteArrayOf(OFF, centralLock, immobilizer, CLOSED, CLOSED, OFF, LOCKED, centralLock)
                + le(2).putShort(126).array() + byteArrayOf(UNKNOWN, UNKNOWN, UNKNOWN) + le(2).putShort(0).array()
                + byteArrayOf(OFF, OFF, OFF))
        // Fuel as a short, 4 zero bytes, then the odometer times ten, so 12040 km is sent as
        // 120400.
        indicate(CarInformationService.DRIVING_INFORMATION_1, le(10).putShort(fuelLevel.toShort()).putInt(0).putInt(mileageKm * 10).array())
        // Latitude and longitude as 32-bit floats, the current Unix time in seconds, then fixed
        // values, 18 bytes in all.
        indicate(CarInformationService.GPS_1, le(18).putFloat(latitude).putFloat(longitude).putInt((System.currentTimeMillis() / 1000).toInt())
            .putShort(0).putShort(100).put(1).put(8).array())
    }

    private fun indicate(uuid: UUID, value: ByteArray) {
        // Characteristics the phone has not enabled get nothing, with no error.
        if (uuid !in indications) return
        val characteristic = services[1].getCharacteristic(uuid)
        val g = gatt
        // The value is set inside the posted call so it is current when the phone's callback runs,
        // even with several indications queued for the same characteristic.
        toPhone { characteristic.value = value; onCharacteristicChanged(g!!, characteristic, value) }
    }

    private fun toPhone(call: BluetoothGattCallback.() -> Unit) {
        // Captured at call time, so a call queued for one link still reaches that link's callback
        // after a new connectGatt.
        val phone = phone
        handler.post { phone?.call() }
    }

    /**
     * Every characteristic in a service gets the same properties plus a CONFIG_DESCRIPTOR, the
     * descriptor the phone writes to enable indications.
     */
    private fun service(id: UUID, properties: Int, vararg characteristics: UUID) =
        BluetoothGattService(id, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach {
                addCharacteristic(BluetoothGattCharacteristic(it, properties, BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                    addDescriptor(BluetoothGattDescriptor(CbConfiguration.CONFIG_DESCRIPTOR, BluetoothGattDescriptor.PERMISSION_WRITE))
                })
            }
        }

    /**
     * Writing past the buffer's size throws BufferOverflowException, so each size must match the
     * fields put into it.
     */
    private fun le(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    companion object {
        const val ADVERTISING_INTERVAL_MS = 500L
        private const val UNKNOWN: Byte = 0
        private const val OFF: Byte = 1
        private const val LOCKED: Byte = 1
        private const val CLOSED: Byte = 1
        private const val UNLOCKED: Byte = 2
    }
}
