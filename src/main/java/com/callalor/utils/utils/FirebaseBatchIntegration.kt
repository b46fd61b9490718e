/*
 * Logs to Firebase Analytics when the app is opened from a Batch push.
 */
package com.callalor.utils.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports the opening of a Batch push to Firebase Analytics. */
object FirebaseBatchIntegration {
    private const val BATCH_PAYLOAD = "com.batch"

    /** An intent that carries a Batch push's payload logs "batch_notification_open", with its link if any. */
    fun handleIntent(context: Context, intent: Intent?) {
        // The "!= true" test returns both for a null intent and for one without the payload extra;
        // after it, the intent is known to be non-null.
        if (intent?.hasExtra(BATCH_PAYLOAD) != true) return
        FirebaseAnalytics.getInstance(context).logEvent("batch_notification_open", Bundle().apply {
            // The deeplink parameter is left out when the intent carries no data URI.
            intent.dataString?.let { putString("deeplink", it) }
        })
    }
}
