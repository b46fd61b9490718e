// Stand-in for the ID-scan SDK's settings (com.ixrerex.core.models.SettingsModel), which no registry serves.
package com.ixrerex.core.models

data class SettingsModel(
    val isAnalyticsEnabled: Boolean = false
)
