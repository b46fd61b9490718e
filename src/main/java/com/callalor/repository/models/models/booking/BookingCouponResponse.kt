/*
 * Open response holding a nullable message and amount, defaulting to empty and 0.0.
 */
package com.callalor.repository.models.models.booking

open class BookingCouponResponse {
    var message: String? = ""
    var amount: Double? = 0.0
}
