/*
 * Receives FCM callbacks and routes them through the injected BaseViewModel and the system
 * NotificationManager. Both callbacks read the lateinit viewModel, so injection in onCreate must
 * come before either callback runs.
 */
package com.callalor.notifications

import android.app.NotificationManager
import com.callalor.base.BaseViewModel
import com.callalor.utils.utils.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Push messages: a new token goes to the backend (or waits for the next login), a message is
 * shown as a notification.
 */
class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var viewModel: BaseViewModel

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // With no user token, the FCM token is only kept in sharedManager.fcmToken; otherwise it
        // is sent at once through sendPushToken.
        if (viewModel.sharedManager.userToken.isEmpty()) viewModel.sharedManager.fcmToken = token
        else viewModel.sendPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification ?: return
        // The notification id is the message's hashCode, so a new notification replaces a shown
        // one only when the two codes match.
        getSystemService(NotificationManager::class.java).notify(message.hashCode(),
            NotificationUtils.buildPushNotification(this, notification.title, notification.body).build())
    }
}
