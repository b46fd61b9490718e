package zendesk.talk.android

/**
 * Each subclass fixes its own audioOutput, so a device's output kind follows from its type alone;
 * only isActive differs between instances.
 */
sealed class AudioDevice {
    abstract val audioOutput: AudioOutput

    /**
     * If this [AudioDevice] is the currently selected output device or not.
     */
    abstract val isActive: Boolean

    data class Speakers(override val isActive: Boolean) : AudioDevice() {
        override val audioOutput: AudioOutput = AudioOutput.SPEAKERS
    }

    data class Headset(override val isActive: Boolean) : AudioDevice() {
        override val audioOutput: AudioOutput = AudioOutput.HEADSET
    }

    /**
     * @param deviceName A human friendly name of the device in no certain language.
     */
    data class BluetoothHeadset(val deviceName: String?, override val isActive: Boolean) : AudioDevice() {
        override val audioOutput: AudioOutput = AudioOutput.BLUETOOTH
    }
}
