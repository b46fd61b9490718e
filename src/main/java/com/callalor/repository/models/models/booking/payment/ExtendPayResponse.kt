/*
 * Both fields are nullable and default to null, so callers must handle a response carrying only
 * one of them, or neither.
 */
package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

data class ExtendPayResponse(
    @SerializedName("payment_intent_secret") val paymentIntentSecret: String? = null,
    val booking: ExtendPayDetailResp? = null,
)
