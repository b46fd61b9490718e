package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Reply to car/book/pay: the payment intents to confirm, null when absent.
 */
data class PayCarIntentResponse(
    @SerializedName("intents")
    val intents: PayCarIntentResponseDetails?
)
