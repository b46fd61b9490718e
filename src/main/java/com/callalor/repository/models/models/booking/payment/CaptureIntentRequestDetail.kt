/*
 * Carries the booking id and card id for a capture request.
 */
package com.callalor.repository.models.models.booking.payment

data class CaptureIntentRequestDetail(
    val booking_id : Long,
    val card_id : String
)
