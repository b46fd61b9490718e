/*
 * Reads Bluetooth headset state through extension properties on the platform BluetoothHeadset
 * proxy.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

import android.bluetooth.BluetoothHeadset

/**
 * A null proxy is treated as having no connected devices.
 */
internal val BluetoothHeadset?.hasAnyConnectedDevice: Boolean
    get() = this?.connectedDevices.orEmpty().isNotEmpty()

internal val BluetoothHeadset.device: BluetoothDevice?
    get() = when {
        // With one connected device, it is reported whether or not its audio is connected. With
        // several, only the first one carrying audio is reported. For example, two connected
        // devices without audio give null.
        connectedDevices.size == 1 -> connectedDevices.first().let { device ->
            BluetoothDevice(
                device.name,
                isAudioConnected(
                    device
                )
            )
        }
        connectedDevices.size > 1 ->
            connectedDevices
                .firstOrNull { device ->
                    isAudioConnected(
                        device
                    )
                }?.let { device ->
                    BluetoothDevice(
                        device.name,
                        true
                    )
                }
        else -> null
    }

internal val BluetoothHeadset?.hasActiveDevice: Boolean
    get() = when {
        // A missing proxy counts as having no active device.
        this == null -> false
        else -> connectedDevices.any { device ->
            isAudioConnected(
                device
            )
        }
    }
