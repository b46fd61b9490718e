/*
 * Wraps a capture detail as the single field of a request body.
 */
package com.callalor.repository.models.models.booking.payment

data class CaptureIntentRequest(
    val capture: CaptureIntentRequestDetail
)
