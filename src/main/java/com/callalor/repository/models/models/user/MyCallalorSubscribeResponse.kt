package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Reply to subscriptions: the first invoice, whose payment intent the app confirms with Stripe.
 */
data class MyCallalorSubscribeResponse(
    @SerializedName("latest_invoice")
    val latestInvoice: LatestInvoice
)
