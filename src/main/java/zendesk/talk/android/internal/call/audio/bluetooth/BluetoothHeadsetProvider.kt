/*
 * Turns the platform's callback-based headset profile proxy into a conflated flow, so a slow
 * collector sees only the latest proxy value.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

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
 * A wrapper for [BluetoothHeadset], listens to the service
 *
 * When collected, it emits the current [BluetoothHeadset] whenever the headset profile service
 * connects or disconnects. The profile proxy is closed when the flow is cancelled.
 */
internal class BluetoothHeadsetProvider @Inject constructor(
    private val context: Context
) {
    fun get(bluetoothManager: BluetoothManager): Flow<BluetoothHeadset?> {
        return callbackFlow<BluetoothHeadset?> {
            var headset: BluetoothHeadset? = null
            val listener = object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    // A proxy that arrives after the collector has gone would otherwise never be
                    // released, so it is closed here instead of being sent.
                    if (isClosedForSend) {
                        bluetoothManager.adapter.closeProfileProxy(
                            BluetoothProfile.HEADSET,
                            proxy
                        )
                        return
                    }
                    // The proxy is kept so the disconnect callback and the closing block can refer
                    // to it.
                    headset = proxy as BluetoothHeadset
                    offer(headset)
                }

                override fun onServiceDisconnected(profile: Int) {
                    // On disconnect, the last known proxy, or null if none arrived, is emitted
                    // again.
                    offer(headset)
                }
            }
            bluetoothManager.adapter.getProfileProxy(context, listener, BluetoothProfile.HEADSET)
            // awaitClose keeps the producer suspended until the flow is cancelled, then releases
            // the stored proxy.
            awaitClose {
                bluetoothManager.adapter.closeProfileProxy(BluetoothProfile.HEADSET, headset)
            }
        }.conflate()
    }
}
