/*
 * Carries a booking id and an intent id that may be null.
 */
package com.callalor.repository.models.models.booking.payment

data class CaptureValidateRequestDetail(
    val booking_id : Long,
    val intent_id : String?
)
