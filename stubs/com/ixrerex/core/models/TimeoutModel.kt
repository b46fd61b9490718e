// Stand-in for the ID-scan SDK's timeouts (com.ixrerex.core.models.TimeoutModel), which no registry serves:
// cdn is the download timeout in milliseconds.
package com.ixrerex.core.models

data class TimeoutModel(
    val cdn: Long = 10_000L
)
