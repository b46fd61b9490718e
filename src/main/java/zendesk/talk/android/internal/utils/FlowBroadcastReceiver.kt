/*
 * Exposes broadcasts for one or two actions as a cold Flow of Intents. Each collection registers
 * its own receiver, which is unregistered when collection ends. Conflation keeps only the newest
 * intent for a slow collector.
 */
package zendesk.talk.android.internal.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import zendesk.talk.android.internal.logger.logError

internal class FlowBroadcastReceiver @Inject constructor(private val context: Context) {

	fun get(action: String, extraAction: String? = null): Flow<Intent> = callbackFlow {
		val receiver: BroadcastReceiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				try {
					// Sends are skipped once the channel is closed, and any send error is logged
					// rather than thrown from onReceive.
					if (!isClosedForSend) offer(intent)
				} catch (e: Exception) {
					logError(e)
				}
			}
		}

		val filter = IntentFilter(action)
		extraAction?.let { filter.addAction(it) }
		context.registerReceiver(receiver, filter)

		awaitClose { context.unregisterReceiver(receiver) }
	}.conflate()
}
