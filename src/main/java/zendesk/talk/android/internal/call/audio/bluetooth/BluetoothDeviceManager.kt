/*
 * Tracks the Bluetooth headset a call can play through and turns its audio link on and off.
 * bluetoothDevice merges three event streams and pairs each event with the latest headset from the
 * headset profile, which fills in a missing name. It runs on the main dispatcher. enableAudio and
 * disableAudio start and stop the SCO link through EnableScoJob and AudioManager.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.utils.flattenFlowOf
import zendesk.talk.android.internal.utils.withLatestFrom

/**
 * The Bluetooth headset the call can play through, and its audio link.
 */
internal class BluetoothDeviceManager @Inject constructor(
    private val deviceStateChangesEventProvider: DeviceStateChangesEventProvider,
    private val bluetoothHeadsetProvider: BluetoothHeadsetProvider,
    private val existingDeviceEventProvider: ExistingDeviceEventProvider,
    private val bluetoothShutdownEventProvider: BluetoothShutdownEventProvider,
    private val enableScoJob: EnableScoJob,
    private val audioManager: AudioManager,
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val bluetoothManager: BluetoothManager?,
    private val context: Context
) {
    /**
     * The connected headset, or null: at first, and whenever none is connected. A device without
     * Bluetooth, or an app not allowed to use it, has none.
     */
    fun bluetoothDevice(): Flow<BluetoothDevice?> {
        // Copied to a local so that the null check below can smart-cast.
        val manager = bluetoothManager
        // With no Bluetooth manager, no adapter or no permission, the flow emits a single null and
        // completes.
        if (manager?.adapter == null || !hasBluetoothPermission()) return flowOf(null)
        // The leading nulls on the headset stream and on the result give subscribers a value at
        // once, before any event arrives; an event whose toDevice() is null emits null, meaning no
        // headset.
        return flattenFlowOf(
            existingDeviceEventProvider.get(manager),
            deviceStateChangesEventProvider.get(),
            bluetoothShutdownEventProvider.get()
        ).withLatestFrom(bluetoothHeadsetProvider.get(manager).onStart { emit(null) }) { event, headset ->
            // A broadcast may name no device; the headset profile knows the one connected.
            event.toDevice()?.let { device -> device.copy(name = device.name ?: headset?.device?.name) }
        }.onStart { emit(null) }.flowOn(coroutinesDispatchers.main)
    }

    fun enableAudio() {
        enableScoJob.enable()
    }

    @Suppress("DEPRECATION")
    fun disableAudio() {
        // Cancelling first stops a pending enable before the link is torn down.
        enableScoJob.cancel()
        // Only a link that is on gets stopped and flagged off.
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from Android 12 on; earlier versions skip the
     * check.
     */
    private fun hasBluetoothPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}
