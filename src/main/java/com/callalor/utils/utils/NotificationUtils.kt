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
    fun buildBLENotification(context: Context, booking: DrivemodeResponse?, message: String): NotificationCompat.Builder {
        val channelId = context.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(booking?.car?.name ?: channelId)
            .setContentText(message)
            .setContentIntent(open)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
    }
}
