/*
 * Models a Talk call's lifecycle as a sealed hierarchy: Loading before the call is up, InProgress
 * while it runs, and two sealed groups, Ended and Failed, each split by cause. Every state carries
 * the same three values (the call, elapsed time and mute flag), so code can read them without
 * knowing the subtype. Sealed branches let a `when` over states be exhaustive without an else.
 */
package zendesk.talk.android.internal.call

import zendesk.talk.android.TalkCall

internal sealed class TalkCallState {

    abstract val call: TalkCall?

    abstract val timeElapsed: Long

    abstract val muted: Boolean

    /**
     * Loading is the only state whose call defaults to null; every other state must be given the
     * call argument.
     */
    class Loading(
        override val call: TalkCall? = null,
        override val timeElapsed: Long = 0L,
        override val muted: Boolean = false
    ) : TalkCallState()

    class InProgress(
        override val call: TalkCall?,
        override val timeElapsed: Long = 0L,
        override val muted: Boolean = false
    ) : TalkCallState()

    sealed class Ended : TalkCallState() {
        class User(
            override val call: TalkCall?,
            override val timeElapsed: Long = 0L,
            override val muted: Boolean = false
        ) : Ended()

        class Twilio(
            override val call: TalkCall?,
            override val timeElapsed: Long = 0L,
            override val muted: Boolean = false
        ) : Ended()

        class NetworkError(
            override val call: TalkCall?,
            override val timeElapsed: Long = 0L,
            override val muted: Boolean = false
        ) : Ended()
    }

    sealed class Failed : TalkCallState() {
        class Token(
            override val call: TalkCall?,
            override val timeElapsed: Long = 0L,
            override val muted: Boolean = false
        ) : Failed()

        class TwilioError(
            override val call: TalkCall?,
            override val timeElapsed: Long = 0L,
            override val muted: Boolean = false
        ) : Failed()
    }
}
