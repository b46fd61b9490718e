package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Body of car/book/pay: the booking to pay for, nested under "booking".
 */
data class PayCarIntentRequest(
    @SerializedName("booking")
    val booking: PayCarIntentDetail
)
