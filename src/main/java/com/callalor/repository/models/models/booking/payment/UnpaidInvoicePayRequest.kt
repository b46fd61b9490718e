/*
 * Immutable value for paying a bill; only payment_intent_id may be null.
 */
package com.callalor.repository.models.models.booking.payment

data class UnpaidInvoicePayRequest(
    val booking_id: Int,
    val card_id: String,
    val payment: String,
    val bill_number: Int,
    val payment_intent_id: String?,
)
