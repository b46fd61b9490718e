/*
 * Request body that wraps the booking detail with an optional datetime and kmpa_km value.
 */
package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

data class ExtendPayRequest(
    val booking: ExtendPayDetail,
    val datetime: String?,
    @SerializedName("kmpa_km")
    val kmpaKm: Int?
)
