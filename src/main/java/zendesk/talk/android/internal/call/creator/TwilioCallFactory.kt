/*
 * Builds a new TwilioTalkCall on each create call. Each call gets the injected Context and
 * CallAudioManager along with the caller's listener and connect options.
 */
package zendesk.talk.android.internal.call.creator

import android.content.Context
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import javax.inject.Inject
import zendesk.talk.android.internal.call.TwilioTalkCall
import zendesk.talk.android.internal.call.audio.CallAudioManager

internal class TwilioCallFactory @Inject constructor(
    private val context: Context,
    private val callAudioManager: CallAudioManager
) {
    /**
     * Every call here receives the same CallAudioManager instance that this factory holds.
     */
    fun create(callListener: Call.Listener, connectOptions: ConnectOptions): TwilioTalkCall =
        TwilioTalkCall(context, callListener, connectOptions, callAudioManager)
}
