/*
 * Builds the app's two kinds of notification, Bluetooth status and push, on one shared base. Both
 * go through appNotification, which makes sure the channel exists, sets the title and text, and
 * adds the tap action. Each public builder then adds its own icon and dismissal behaviour. Callers
 * post the returned builders themselves.
 */
package com.callalor.utils.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.callalor.R
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse

object NotificationUtils {
    /**
     * The notification of the car's Bluetooth connection: the booked car's name and [message], on
     * the channel named after the app; a tap opens the app.
     */
    @JvmStatic
    fun buildBLENotification(context: Context, booking: DrivemodeResponse?, message: String): NotificationCompat.Builder =
        appNotification(context, booking?.car?.name, message)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setOngoing(true)
            .setOnlyAlertOnce(true)

    /** A push message's notification, on the same channel; a tap opens the app. */
    fun buildPushNotification(context: Context, title: String?, body: String?): NotificationCompat.Builder =
        appNotification(context, title, body.orEmpty())
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setAutoCancel(true)

    /**
     * The status builder's ongoing flag keeps it from being swiped away, and alert-once lets it be
     * updated with new messages without alerting again. The push builder instead cancels itself
     * when tapped.
     */
    private fun appNotification(context: Context, title: String?, text: String): NotificationCompat.Builder {
        // The app's name serves as both the channel id and the channel name, so a different
        // app-name string makes a different channel.
        val channelId = context.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so this can
            // safely run before every notification.
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT makes both kinds share one PendingIntent,
            // and newer Android requires FLAG_IMMUTABLE. With no launch intent the tap action is
            // null, and a tap opens nothing.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(title ?: channelId)
            .setContentText(text)
            .setContentIntent(open)
    }
}
