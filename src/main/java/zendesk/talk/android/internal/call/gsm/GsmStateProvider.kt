/*
 * Reports as a Flow whether the phone is currently in an off-hook cellular call. Each collector
 * registers its own call-state listener, which is removed when collection ends. Without a
 * TelephonyManager or the telephony permission, the flow emits a single false and completes.
 */
package zendesk.talk.android.internal.call.gsm

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.utils.hasTelephonyPermission

internal class GsmStateProvider @Inject constructor(
    private val telephonyManager: TelephonyManager?,
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val context: Context
) {

    fun hasOngoingGsmCall(): Flow<Boolean> {
        return if (telephonyManager != null && context.hasTelephonyPermission()) {
            // awaitClose keeps the producer suspended while collection is active. When the
            // collector cancels, the block passes LISTEN_NONE to unregister the same listener.
            callbackFlow {
                @Suppress("DEPRECATION")
                val phoneStateListener = object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                        // Callbacks can still arrive after the collector has gone, so nothing is
                        // sent once the channel is closed.
                        if (!isClosedForSend) {
                            // Idle and ringing both map to false; only off-hook maps to true.
                            offer(state == TelephonyManager.CALL_STATE_OFFHOOK)
                        }
                    }
                }
                @Suppress("DEPRECATION")
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                awaitClose {
                    @Suppress("DEPRECATION")
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
                }
            }
                .flowOn(coroutinesDispatchers.main)
                .conflate()
                .distinctUntilChanged()
        } else {
            flowOf(false)
        }
    }
}
