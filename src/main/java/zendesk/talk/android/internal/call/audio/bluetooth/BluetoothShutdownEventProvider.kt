/*
 * Turns adapter state-change broadcasts into a stream that emits BluetoothShutdown whenever the
 * adapter is turning off or is already off. Broadcasts for all other states are dropped.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

import android.bluetooth.BluetoothAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import zendesk.talk.android.internal.utils.FlowBroadcastReceiver

/**
 * Bluetooth being turned off, which takes any headset with it.
 */
internal class BluetoothShutdownEventProvider @Inject constructor(
    private val flowBroadcastReceiver: FlowBroadcastReceiver
) {
    fun get(): Flow<BluetoothEvent> = flowBroadcastReceiver.get(BluetoothAdapter.ACTION_STATE_CHANGED)
        .filter {
            // A broadcast without the state extra reads as ERROR, which matches neither off state
            // and is filtered out. Both TURNING_OFF and OFF pass, so one shutdown can emit twice.
            val state = it.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF
        }
        .map { BluetoothEvent.BluetoothShutdown }
}
