/*
 * Passes one call's status changes to whoever collects statusChanges(), takes audio focus when the
 * call rings or connects, and gives it back when the call ends. Each call gets its own channel.
 * statusChanges() has to be called before the call is placed, because end() closes the channel
 * after the last status and a send to a closed channel is dropped.
 */
package zendesk.talk.android.internal.call

import com.twilio.voice.Call
import com.twilio.voice.CallException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import zendesk.talk.android.CallStatus
import zendesk.talk.android.internal.call.audio.AudioFocusFacade
import zendesk.talk.android.internal.logger.logError

/**
 * Turns the Twilio call's events into [CallStatus] changes, and holds the audio focus from the
 * first ring until the call ends.
 */
internal class TalkCallListener @Inject constructor(
    private val audioFocusFacade: AudioFocusFacade
) : Call.Listener {

    /**
     * Unlimited capacity, so trySend never loses a status for lack of room.
     */
    private var statusChanges = Channel<CallStatus>(Channel.UNLIMITED)

    /**
     * The status changes of the call about to be placed; the flow completes once that call ends.
     */
    fun statusChanges(): Flow<CallStatus> {
        statusChanges = Channel(Channel.UNLIMITED)
        return statusChanges.receiveAsFlow()
    }

    override fun onConnectFailure(call: Call, callException: CallException) {
        logError(callException)
        end(CallStatus.CALL_FAILED)
    }

    override fun onRinging(call: Call) {
        // Ringing and connecting both ask for focus; the facade ignores the second request.
        audioFocusFacade.requestFocus()
    }

    override fun onConnected(call: Call) {
        audioFocusFacade.requestFocus()
        statusChanges.trySend(CallStatus.CALL_CONNECTED)
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        statusChanges.trySend(CallStatus.CALL_RECONNECTING)
    }

    override fun onReconnected(call: Call) {
        statusChanges.trySend(CallStatus.CALL_RECONNECTED)
    }

    /**
     * An error here means the connection was lost, not that someone hung up.
     */
    override fun onDisconnected(call: Call, callException: CallException?) {
        callException?.let(::logError)
        end(if (callException == null) CallStatus.CALL_DISCONNECTED else CallStatus.CALL_DISCONNECTED_CONNECTION_ERROR)
    }

    private fun end(status: CallStatus) {
        audioFocusFacade.abandonFocus()
        // The final status goes out before close, so collectors receive it and then their flow
        // completes.
        statusChanges.trySend(status)
        statusChanges.close()
    }
}
