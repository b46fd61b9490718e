/*
 * Places an outgoing call in two steps. First it fetches an access token for the call's digital
 * line. Then, on the main dispatcher, it builds connect options and a TwilioTalkCall wired to the
 * shared TalkCallListener, and starts that call. If the token fetch fails, the method returns the
 * matching TalkCallResult failure early and never switches to the main dispatcher.
 */
package zendesk.talk.android.internal.call.creator

import javax.inject.Inject
import kotlinx.coroutines.withContext
import zendesk.talk.android.CallData
import zendesk.talk.android.TalkCallResult
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.call.TalkCallListener
import zendesk.talk.android.internal.token.AccessTokenProvider
import zendesk.talk.android.internal.token.AccessTokenResult

/**
 * Places a call: an access token for the line, then a Twilio call with it.
 */
internal class CallCreator @Inject constructor(
    private val accessTokenProvider: AccessTokenProvider,
    private val connectOptionsFactory: ConnectOptionsFactory,
    private val twilioCallFactory: TwilioCallFactory,
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val talkCallListener: TalkCallListener
) {
    suspend fun createCall(callData: CallData): TalkCallResult {
        // The when has no else branch, so every AccessTokenResult case must be handled here. A new
        // failure case will not compile until it is mapped.
        val token = when (val result = accessTokenProvider.accessToken(callData.digitalLine)) {
            is AccessTokenResult.Success -> result.token
            AccessTokenResult.Failure.DigitalLineNotFound -> return TalkCallResult.Failure.DigitalLineNotFound
            AccessTokenResult.Failure.Unknown -> return TalkCallResult.Failure.Unknown
        }
        // The Twilio call reports on the looper it is placed from.
        return withContext(coroutinesDispatchers.main) {
            val connectOptions = connectOptionsFactory.create(callData, token)
            // The status flow is obtained before create and startCall, so it already exists when
            // the listener is handed to the new call.
            val statusChanges = talkCallListener.statusChanges()
            val call = twilioCallFactory.create(talkCallListener, connectOptions)
            call.startCall()
            // Success carries the started call, the listener's status flow and the call's audio
            // devices as read right after starting.
            TalkCallResult.Success(call, statusChanges, call.getAvailableAudioDevices())
        }
    }
}
