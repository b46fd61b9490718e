/*
 * Both fields are nullable; status defaults to an empty string and the secret to null.
 */
package com.callalor.repository.models.models.booking.payment

data class UnpaidInvoicePayResponse(
    val payment_intent_secret: String? = null,
    val status: String? = "",
)
