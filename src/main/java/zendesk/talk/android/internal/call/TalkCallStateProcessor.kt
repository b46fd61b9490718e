/*
 * Picks the next call state from a reported status. Connected and reconnected give InProgress, and
 * reconnecting gives Loading. The three endings and the failure give their own Ended or Failed
 * kinds.
 */
package zendesk.talk.android.internal.call

import javax.inject.Inject
import zendesk.talk.android.CallStatus

/**
 * The call state that follows a status change; the call, time and mute carry over.
 */
internal class TalkCallStateProcessor @Inject constructor() {
    /**
     * endedByUser matters only for CALL_DISCONNECTED: true gives Ended.User and false gives
     * Ended.Twilio.
     */
    fun process(state: TalkCallState, status: CallStatus, endedByUser: Boolean): TalkCallState {
        val call = state.call
        val time = state.timeElapsed
        val muted = state.muted
        // As an expression over the enum, this when must cover every CallStatus, so a new status
        // won't compile until it is mapped here.
        return when (status) {
            CallStatus.CALL_CONNECTED, CallStatus.CALL_RECONNECTED -> TalkCallState.InProgress(call, time, muted)
            CallStatus.CALL_RECONNECTING -> TalkCallState.Loading(call, time, muted)
            CallStatus.CALL_DISCONNECTED -> if (endedByUser) {
                TalkCallState.Ended.User(call, time, muted)
            } else {
                TalkCallState.Ended.Twilio(call, time, muted)
            }
            CallStatus.CALL_DISCONNECTED_CONNECTION_ERROR -> TalkCallState.Ended.NetworkError(call, time, muted)
            CallStatus.CALL_FAILED -> TalkCallState.Failed.TwilioError(call, time, muted)
        }
    }
}
