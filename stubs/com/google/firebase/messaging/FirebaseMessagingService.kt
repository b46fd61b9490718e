// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging): the base of the app's push
// service, which overrides the two hooks. Nothing delivers pushes here; a test starts the service and calls them.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
