// Stand-in for the ID-scan SDK's analytics event builders (com.ixrerex.analytics.MobileEvents), which no
// registry serves.
package com.ixrerex.analytics

object MobileEvents {
    fun misc(name: String): MobileEvent = MobileEvent("misc", name)
}
