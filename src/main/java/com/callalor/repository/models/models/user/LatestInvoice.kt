package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * The invoice a new subscription opens with, holding the intent that pays it.
 */
data class LatestInvoice(
    @SerializedName("payment_intent")
    val paymentIntent: PaymentIntent
)
