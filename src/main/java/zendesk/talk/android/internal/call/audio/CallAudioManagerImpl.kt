/*
 * Routes call audio and reports which outputs can be chosen. setAudioOutput switches the Bluetooth
 * audio link and the speakerphone, then records the choice in a state flow.
 * getAvailableAudioDevices combines that flow with the Bluetooth headset stream, so the device
 * list is rebuilt whenever either one changes.
 */
package zendesk.talk.android.internal.call.audio

import android.media.AudioManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.AudioOutput
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothDeviceManager

/**
 * Routes the call's audio to the phone, the speakers or a Bluetooth headset.
 */
internal class CallAudioManagerImpl @Inject constructor(
    private val audioManager: AudioManager,
    private val bluetoothDeviceManager: BluetoothDeviceManager,
    private val audioDeviceComparator: AudioDeviceComparator
) : CallAudioManager {

    /**
     * Starts on HEADSET, the phone itself, before any output is set.
     */
    private val selectedOutput = MutableStateFlow(AudioOutput.HEADSET)

    override val audioOutput: AudioOutput
        get() = selectedOutput.value

    @Deprecated("use setAudioOutput instead")
    override fun changeAudioOutput(audioOutput: AudioOutput) = setAudioOutput(audioOutput)

    @Suppress("DEPRECATION")
    override fun setAudioOutput(audioOutput: AudioOutput) {
        // Any output other than Bluetooth turns the Bluetooth audio link off.
        if (audioOutput.isBluetooth()) bluetoothDeviceManager.enableAudio() else bluetoothDeviceManager.disableAudio()
        audioManager.isSpeakerphoneOn = audioOutput.isSpeakers()
        // The choice is recorded last, so the device list changes only after routing has been
        // applied.
        selectedOutput.value = audioOutput
    }

    /**
     * The phone and the speakers always; a Bluetooth headset while one is connected. Without it,
     * audio meant for it plays on the phone.
     */
    override fun getAvailableAudioDevices(): Flow<List<AudioDevice>> =
        combine(bluetoothDeviceManager.bluetoothDevice(), selectedOutput) { bluetooth, selected ->
            val output = if (selected.isBluetooth() && bluetooth == null) AudioOutput.HEADSET else selected
            // Example: if BLUETOOTH is selected and the headset drops, output becomes HEADSET. The
            // list is then Headset active and Speakers inactive, while audioOutput still reads
            // BLUETOOTH.
            val devices = mutableListOf<AudioDevice>(
                AudioDevice.Headset(output.isHeadset()),
                AudioDevice.Speakers(output.isSpeakers())
            )
            if (bluetooth != null) devices += AudioDevice.BluetoothHeadset(bluetooth.name, output.isBluetooth())
            // Sorting moves a headset to the front: [Headset, Speakers, BluetoothHeadset] becomes
            // [BluetoothHeadset, Headset, Speakers].
            devices.sortedWith(audioDeviceComparator)
        }
}
