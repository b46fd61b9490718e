/*
 * Extension helpers on TalkCallState. copy rebuilds a state as the same concrete subtype with a
 * new elapsed time or mute flag, keeping its call. toTitle maps a state to the string resource
 * shown as the call view's title.
 */
@file:JvmName("TalkCallStateKt")

package zendesk.talk.android.internal.call

import zendesk.talk.android.R

internal fun TalkCallState.copy(
    newTime: Long = timeElapsed,
    muted: Boolean = this.muted
): TalkCallState {
    // The when lists every leaf subtype, so adding a state class fails to compile until a branch
    // is added here. For example, Ended.User at time 5 copied with newTime 6 stays Ended.User.
    return when (this) {
        is TalkCallState.Loading -> TalkCallState.Loading(
            this.call,
            newTime,
            muted
        )
        is TalkCallState.InProgress -> TalkCallState.InProgress(
            this.call,
            newTime,
            muted
        )
        is TalkCallState.Ended.User -> TalkCallState.Ended.User(this.call, newTime, muted)
        is TalkCallState.Ended.Twilio -> TalkCallState.Ended.Twilio(
            this.call,
            newTime,
            muted
        )
        is TalkCallState.Ended.NetworkError -> TalkCallState.Ended.NetworkError(
            this.call,
            newTime,
            muted
        )
        is TalkCallState.Failed.Token -> TalkCallState.Failed.Token(this.call, newTime, muted)
        is TalkCallState.Failed.TwilioError -> TalkCallState.Failed.TwilioError(
            this.call,
            newTime,
            muted
        )
    }
}

internal fun TalkCallState.toTitle(): Int {
    // Titles tell Ended and Failed apart only as groups, not by their causes.
    return when (this) {
        is TalkCallState.Loading -> R.string.call_view_call_starting
        is TalkCallState.InProgress -> R.string.call_view_progress_title
        is TalkCallState.Ended -> R.string.call_view_call_ended
        is TalkCallState.Failed -> R.string.call_view_call_failed
    }
}
