// Stand-in for the ID-scan SDK's extraction mode settings (com.ixrerex.core.models.ExtractionModeModel),
// which no registry serves.
package com.ixrerex.core.models

data class ExtractionModeModel(
    val docFinderEnabled: Boolean = false
)
