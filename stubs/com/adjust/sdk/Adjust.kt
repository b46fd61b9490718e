// Stand-in for the Adjust attribution SDK (com.adjust.sdk): tracked events are recorded in the log, nothing is sent.
package com.adjust.sdk

import android.util.Log

object Adjust {
    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        // Only logs; the Adjust SDK sends the event to Adjust's servers.
        Log.i("Adjust", "event ${event.eventToken} ${event.callbackParameters}")
    }
}
