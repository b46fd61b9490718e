/*
 * Wraps a Twilio Voice call as a TalkCall. Mute, mute state and disconnect go straight to that
 * call, while every audio-output member is delegated to the injected CallAudioManager.
 */
package zendesk.talk.android.internal.call

import android.content.Context
import com.twilio.voice.Call
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import zendesk.talk.android.TalkCall
import zendesk.talk.android.internal.call.audio.CallAudioManager

internal class TwilioTalkCall(
    private val context: Context,
    private val callListener: Call.Listener,
    private val connectOptions: ConnectOptions,
    delegate: CallAudioManager
) : CallAudioManager by delegate, TalkCall {
    /**
     * startCall must run before mute, isMuted or disconnect; until then this lateinit property is
     * unset and those members throw.
     */
    private lateinit var call: Call

    override fun mute(mute: Boolean) = call.mute(mute)

    override val isMuted: Boolean
        get() = call.isMuted

    override fun disconnect() = call.disconnect()

    fun startCall() {
        call = Voice.connect(context, connectOptions, callListener)
    }
}
