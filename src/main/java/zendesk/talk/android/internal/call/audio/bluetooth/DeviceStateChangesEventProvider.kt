/*
 * Listens for headset connection-state and audio-state broadcasts and maps each one to a
 * BluetoothEvent that carries the device name. Both actions share one receiver flow. The
 * toBluetoothEvent extension picks the event type from the intent action and the state extra, and
 * falls back to Unknown for any state it does not list.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import zendesk.talk.android.internal.utils.FlowBroadcastReceiver
import zendesk.talk.android.internal.utils.parcelable

/**
 * A headset connecting, disconnecting, and its audio link opening and closing.
 */
internal class DeviceStateChangesEventProvider @Inject constructor(
    private val flowBroadcastReceiver: FlowBroadcastReceiver
) {
    /**
     * get subscribes to exactly these two actions, so every intent reaching the map carries one of
     * them.
     */
    fun get(): Flow<BluetoothEvent> = flowBroadcastReceiver
        .get(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
        .map { it.toBluetoothEvent() }

    @SuppressLint("MissingPermission")
    private fun Intent.toBluetoothEvent(): BluetoothEvent {
        // The name is null when the intent has no device extra or the device reports no name. The
        // event is still emitted, with a null name.
        val deviceName = parcelable<android.bluetooth.BluetoothDevice>(android.bluetooth.BluetoothDevice.EXTRA_DEVICE)?.name
        // A missing state extra reads as -1, which matches no branch below and so yields Unknown.
        val state = getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
        // Only the connection action is tested by name. Any other action goes to the audio branch,
        // which for this flow means the audio-state action.
        return when (action) {
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> when (state) {
                BluetoothProfile.STATE_CONNECTING -> BluetoothEvent.DeviceConnecting(deviceName)
                BluetoothProfile.STATE_CONNECTED -> BluetoothEvent.DeviceConnected(deviceName)
                BluetoothProfile.STATE_DISCONNECTING -> BluetoothEvent.DeviceDisconnecting(deviceName)
                BluetoothProfile.STATE_DISCONNECTED -> BluetoothEvent.DeviceDisconnected(deviceName)
                else -> BluetoothEvent.Unknown
            }
            else -> when (state) {
                // Audio states have no disconnecting step, so only these three map to events and
                // any other value becomes Unknown.
                BluetoothHeadset.STATE_AUDIO_CONNECTING -> BluetoothEvent.AudioConnecting(deviceName)
                BluetoothHeadset.STATE_AUDIO_CONNECTED -> BluetoothEvent.AudioConnected(deviceName)
                BluetoothHeadset.STATE_AUDIO_DISCONNECTED -> BluetoothEvent.AudioDisconnected(deviceName)
                else -> BluetoothEvent.Unknown
            }
        }
    }
}
