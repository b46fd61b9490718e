package com.callalor.repository.models.models.booking.drive

import com.google.gson.annotations.SerializedName

/**
 * An end-of-rental request kept with its booking id while it could not be sent.
 */
data class CachedEndRentalData(
    @SerializedName("booking_id")
    val bookingId: Long,
    @SerializedName("request")
    val request: EndMetricsRequest
)
