// Stand-in for the ID-scan SDK's analytics event (what MobileEvents builds and Analytics.add takes),
// which no registry serves.
package com.ixrerex.analytics

data class MobileEvent(
    val category: String,
    val name: String
)
