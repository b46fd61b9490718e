/*
 * Booking part of an extension payment request, serialized by Gson. extension and paymentIntentId
 * may be null.
 */
package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

data class ExtendPayDetail(
    @SerializedName("booking_id") val bookingId: Int,
    val extension: String?,
    @SerializedName("card_id") val cardId: String,
    @SerializedName("payment_intent_id") val paymentIntentId: String?,
    val payment: String
)
