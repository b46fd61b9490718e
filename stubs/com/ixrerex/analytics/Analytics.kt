// Stand-in for the ID-scan SDK's analytics (com.ixrerex.analytics.Analytics), which no registry serves:
// events go nowhere.
package com.ixrerex.analytics

object Analytics {
    @Suppress("UNUSED_PARAMETER")
    fun add(event: MobileEvent) {
        // Sends nothing anywhere.
    }
}
