/*
 * Builds the PendingIntents for a call: one opens the call screen for a digital line, one
 * broadcasts a given action within the app.
 */
package zendesk.talk.android.internal.call.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.call.TalkCallActivity

class PendingIntentFactory @Inject constructor(private val context: Context) {

    fun create(digitalLine: String, recordingAnswer: RecordingConsentAnswer?): PendingIntent {
        val intent = TalkCallActivity.intent(context, digitalLine, recordingAnswer)
        // Request code 0 plus FLAG_UPDATE_CURRENT reuses the existing PendingIntent and overwrites
        // its extras with the latest line and consent answer.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun finishPendingIntent(action: String): PendingIntent {
        // Setting the package means only receivers inside this app get the broadcast.
        val intent = Intent(action).setPackage(context.packageName)
        return PendingIntent.getBroadcast(
            context,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
