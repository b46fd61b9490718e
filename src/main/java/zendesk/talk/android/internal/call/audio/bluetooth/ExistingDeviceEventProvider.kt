/*
 * Wraps the Bluetooth headset profile proxy in a Flow that reports, once the proxy connects,
 * whether a headset is already connected. get() registers a ServiceListener through
 * getProfileProxy. The listener keeps the proxy in headset and offers an event, and awaitClose
 * releases that proxy when collection stops. conflate() keeps only the newest event for a slow
 * collector.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Manages the connected value of [BluetoothHeadset]
 */
@SuppressLint("MissingPermission")
internal class ExistingDeviceEventProvider @Inject constructor(
    private val context: Context
) {
    fun get(bluetoothManager: BluetoothManager): Flow<BluetoothEvent> {
        return callbackFlow {
            var headset: BluetoothHeadset? = null

            val listener = object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    // The proxy can arrive after the flow has closed, when awaitClose has already
                    // run with headset still null, so it is released here instead.
                    if (isClosedForSend) {
                        bluetoothManager.adapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy)
                        return
                    }

                    headset = proxy as BluetoothHeadset
                    proxy.apply {
                        // Emits DeviceConnected with a device name that may be null, or Unknown
                        // otherwise. offer drops the event rather than suspending when it cannot
                        // be sent.
                        if (hasAnyConnectedDevice) {
                            val deviceName = headset?.device?.name
                            offer(BluetoothEvent.DeviceConnected(deviceName))
                        } else {
                            offer(BluetoothEvent.Unknown)
                        }
                    }
                }

                override fun onServiceDisconnected(profile: Int) {
                    // After the service goes away, awaitClose passes null rather than the stale
                    // proxy.
                    headset = null
                }
            }

            bluetoothManager.adapter.getProfileProxy(
                context,
                listener,
                BluetoothProfile.HEADSET
            )

            // This runs when the collector cancels or the channel closes, releasing whatever proxy
            // the listener last stored.
            awaitClose {
                bluetoothManager.adapter.closeProfileProxy(BluetoothProfile.HEADSET, headset)
            }
        }.conflate()
    }
}
