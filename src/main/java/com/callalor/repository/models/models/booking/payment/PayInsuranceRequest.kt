/*
 * Mutable holder pairing a card id, booking id and caution option.
 */
package com.callalor.repository.models.models.booking.payment

class PayInsuranceRequest(
    var card_id: String,
    var booking_id: Long,
    var caution_option: String,
)
