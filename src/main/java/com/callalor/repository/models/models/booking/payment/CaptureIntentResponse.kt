/*
 * Holds a payment intent secret string alongside an integer amount.
 */
package com.callalor.repository.models.models.booking.payment

data class CaptureIntentResponse(
    val payment_intent_secret: String,
    val amount: Int)
