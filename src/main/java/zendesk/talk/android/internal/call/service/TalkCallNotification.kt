/*
 * Builds and posts the ongoing-call notification. create makes sure the channel exists, then
 * builds a notification that carries the caller's content and hang-up intents. Its title comes
 * from the call state, and its text shows the elapsed time only while the call is in progress.
 * update posts the notification under a fixed id, so each post replaces the previous one.
 */
package zendesk.talk.android.internal.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import zendesk.talk.android.R
import zendesk.talk.android.internal.call.StopwatchTimeFormatter
import zendesk.talk.android.internal.call.TalkCallState
import zendesk.talk.android.internal.call.toTitle

/**
 * The ongoing-call notification: what the call is doing, its time, and a hang-up action.
 */
internal class TalkCallNotification @Inject constructor(
    private val context: Context,
    private val timeFormatter: StopwatchTimeFormatter
) {
    /**
     * The text is null outside InProgress, so loading and ended states show only a title.
     */
    fun create(state: TalkCallState, contentIntent: PendingIntent, hangUpIntent: PendingIntent): Notification {
        // Runs on every build. Creating a channel with an id that already exists does not add a
        // second channel, so repeating it on each update is fine.
        createChannel()
        // setOnlyAlertOnce keeps frequent time updates from alerting again, and setOngoing stops
        // the user from swiping the notification away.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_talk_sdk_android_call_24)
            .setContentTitle(context.getString(state.toTitle()))
            .setContentText(if (state is TalkCallState.InProgress) timeFormatter.format(state.timeElapsed) else null)
            .setContentIntent(contentIntent)
            .addAction(0, context.getString(R.string.talk_call_hang_up), hangUpIntent)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    fun update(state: TalkCallState, contentIntent: PendingIntent, hangUpIntent: PendingIntent) {
        // Uses the same id every time, so the posted notification is replaced rather than stacked.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, create(state, contentIntent, hangUpIntent))
    }

    private fun createChannel() {
        // Notification channels exist only from API 26. On older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // IMPORTANCE_LOW makes the channel silent.
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.talk_call_notification_channel),
            NotificationManager.IMPORTANCE_LOW
        )
        // If no NotificationManager is returned, channel creation is skipped silently.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    companion object {
        /**
         * Public so other code can post or cancel a notification under the same id that update
         * uses.
         */
        const val NOTIFICATION_ID = 4_201
        private const val CHANNEL_ID = "zendesk.talk.android.CALL"
    }
}
