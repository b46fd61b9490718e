// Stand-in for the Batch push and engagement SDK (com.batch.android), which no registry serves. It keeps the user's
// installation data (identifier, language, region, attributes) in memory and records events, locations and opened
// intents in the log; nothing is sent anywhere.
package com.batch.android

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.util.Log
import java.util.Date

object Batch {
    private const val TAG = "Batch"

    /** Called with each intent a running activity receives, so a push that opened the app is seen. */
    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent?) {
        // Only logs the extras' keys; Batch reads the intent to record that a push opened the app.
        Log.i(TAG, "onNewIntent ${activity.javaClass.simpleName}: ${intent?.extras?.keySet()}")
    }

    object User {
        private val attributes = LinkedHashMap<String, Any>()
        private var identifier: String? = null
        private var language: String? = null
        private var region: String? = null

        @JvmStatic
        fun editor(): BatchUserDataEditor = BatchUserDataEditor()

        @JvmStatic
        @JvmOverloads
        fun trackEvent(event: String, label: String? = null) {
            Log.i(TAG, "event $event${label?.let { " ($it)" } ?: ""}")
        }

        @JvmStatic
        fun trackLocation(location: Location) {
            Log.i(TAG, "location ${location.latitude},${location.longitude}")
        }

        @Synchronized
        internal fun commit(changes: BatchUserDataEditor) {
            changes.identifier?.let { identifier = it.value }
            changes.language?.let { language = it.value }
            changes.region?.let { region = it.value }
            attributes.putAll(changes.attributes)
            Log.i(TAG, "user $identifier ($language-$region): $attributes")
        }
    }
}

/** Collects changes to the user's data; [save] applies them all at once. */
class BatchUserDataEditor internal constructor() {
    internal class Change(val value: String?)

    internal var identifier: Change? = null
    internal var language: Change? = null
    internal var region: Change? = null
    internal val attributes = LinkedHashMap<String, Any>()

    fun setIdentifier(identifier: String?) = apply { this.identifier = Change(identifier) }
    fun setLanguage(language: String?) = apply { this.language = Change(language) }
    fun setRegion(region: String?) = apply { this.region = Change(region) }
    fun setAttribute(key: String, value: String) = apply { attributes[key] = value }
    fun setAttribute(key: String, value: Boolean) = apply { attributes[key] = value }
    fun setAttribute(key: String, value: Date) = apply { attributes[key] = value }

    /**
     * Only updates the copy kept in memory and logs it; Batch's save also sends the changes to its
     * servers.
     */
    fun save() = Batch.User.commit(this)
}
