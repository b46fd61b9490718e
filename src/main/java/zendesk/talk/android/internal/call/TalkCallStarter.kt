/*
 * Starts the call's foreground service with the digital line and the consent answer packed into
 * its intent.
 */
package zendesk.talk.android.internal.call

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.call.service.TalkCallService

/**
 * Starts the foreground service that keeps the call going when its screen is left.
 */
internal class TalkCallStarter @Inject constructor(private val context: Context) {
    fun startCallService(digitalLine: String, recordingConsentAnswer: RecordingConsentAnswer?) {
        // ContextCompat uses startForegroundService from Android 8.0 on and plain startService
        // before that.
        ContextCompat.startForegroundService(
            context,
            TalkCallService.intent(context, digitalLine, recordingConsentAnswer)
        )
    }
}
