/*
 * Unscoped subgraph of TalkComponent; the two inject methods fill the fields of TalkCallActivity
 * and TalkCallService from it.
 */
package zendesk.talk.android.internal.call

import dagger.Subcomponent
import zendesk.talk.android.internal.call.service.TalkCallService

/**
 * The graph of one call: its screen and its service inject from the same instance.
 */
@Subcomponent
internal interface CallComponent {
    fun inject(talkCallActivity: TalkCallActivity)

    fun inject(talkCallService: TalkCallService)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CallComponent
    }
}
