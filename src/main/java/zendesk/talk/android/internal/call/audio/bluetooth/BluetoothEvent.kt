/*
 * Models Bluetooth headset and audio state changes as events that carry an optional device name,
 * and maps each event to the device state it leaves behind. Connection, disconnection-in-progress
 * and audio transitions give an inactive device, and an established audio link gives an active
 * one. A completed device disconnect, a shutdown or an unknown event gives no device.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

internal sealed class BluetoothEvent {
    abstract val deviceName: String?

    data class DeviceConnecting(override val deviceName: String?) : BluetoothEvent()
    data class DeviceConnected(override val deviceName: String?) : BluetoothEvent()

    data class DeviceDisconnecting(override val deviceName: String?) : BluetoothEvent()
    data class DeviceDisconnected(override val deviceName: String?) : BluetoothEvent()

    data class AudioConnecting(override val deviceName: String?) : BluetoothEvent()
    data class AudioConnected(override val deviceName: String?) : BluetoothEvent()

    data class AudioDisconnected(override val deviceName: String?) : BluetoothEvent()

    object BluetoothShutdown : BluetoothEvent() {
        override val deviceName: String? = null
    }

    object Unknown : BluetoothEvent() {
        override val deviceName: String? = null
    }
}

internal fun BluetoothEvent.toDevice(): BluetoothDevice? {
    // The when is exhaustive over the sealed class, so adding an event subclass stops this from
    // compiling until the new event is mapped.
    return when (this) {
        is BluetoothEvent.DeviceConnecting, is BluetoothEvent.DeviceConnected, is BluetoothEvent.DeviceDisconnecting,
        is BluetoothEvent.AudioConnecting,
        is BluetoothEvent.AudioDisconnected -> BluetoothDevice(
            deviceName,
            false
        )
        is BluetoothEvent.AudioConnected -> BluetoothDevice(
            deviceName,
            true
        )
        is BluetoothEvent.DeviceDisconnected, BluetoothEvent.BluetoothShutdown, BluetoothEvent.Unknown -> null
    }
}
