package com.callalor.repository.models.models.booking.drive

import com.google.gson.annotations.SerializedName

/**
 * Body of car/book/end-rental/{booking_id}: the metrics nested under "end".
 */
data class EndMetricsRequest(
    @SerializedName("end")
    val end: EndMetricsRequestDetail
)
