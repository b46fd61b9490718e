/*
 * Orders audio devices for the output list by a fixed rank for each kind.
 */
package zendesk.talk.android.internal.call.audio

import javax.inject.Inject
import zendesk.talk.android.AudioDevice

/**
 * Lists a Bluetooth headset first, then the phone, then the speakers.
 */
internal class AudioDeviceComparator @Inject constructor() : Comparator<AudioDevice> {
    /**
     * Ranks run from 0 to 2, so the difference stays small: Speakers against BluetoothHeadset
     * gives 2 − 0 = 2, which puts the speakers after.
     */
    override fun compare(first: AudioDevice, second: AudioDevice): Int = rank(first) - rank(second)

    private fun rank(device: AudioDevice): Int = when (device) {
        is AudioDevice.BluetoothHeadset -> 0
        is AudioDevice.Headset -> 1
        is AudioDevice.Speakers -> 2
    }
}
