package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Reply to car/book/pay/insurance: the deposit payment intents, null when absent.
 */
data class PayInsuranceResponse(
    @SerializedName("intents")
    val intents: PayInsuranceIntents?
)
