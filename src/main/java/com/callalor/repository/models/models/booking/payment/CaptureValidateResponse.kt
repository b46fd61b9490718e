/*
 * Holds one boolean flag under the field name capture.
 */
package com.callalor.repository.models.models.booking.payment

data class CaptureValidateResponse(
    val capture: Boolean
)
