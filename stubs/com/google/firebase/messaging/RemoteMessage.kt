// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging): read from the extras of the
// intent that carries a push, where the data travels as plain keys and the notification as "gcm.notification.*".
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {

    /**
     * Unlike the real getData, this stub keeps the from, message_type and collapse_key extras in
     * the map.
     */
    val data: Map<String, String>
        get() = extras.keySet()
            .filter { !it.startsWith("gcm.") && !it.startsWith("google.") }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = if (extras.keySet().any { it.startsWith("gcm.notification.") }) Notification(extras) else null

    class Notification internal constructor(extras: Bundle) {
        val title: String? = extras.getString("gcm.notification.title")
        val body: String? = extras.getString("gcm.notification.body")
    }
}
