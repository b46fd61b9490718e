package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Body of car/book/pay/pro: the booking to pay for, nested under "booking".
 */
data class PayProCarRequest(
    @SerializedName("booking")
    val booking: PayCarDetailRequest
)
