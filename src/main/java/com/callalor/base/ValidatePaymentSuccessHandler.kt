/*
 * Success callback that publishes the ValidatePaymentResponse to the view model's
 * validatePaymentLive; ValidatePaymentErrorHandler sets null there, so observers see null on
 * failure.
 */
package com.callalor.base

import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse

internal class ValidatePaymentSuccessHandler(private val model: BaseViewModel) :
    ((ValidatePaymentResponse) -> Unit) {

    override operator fun invoke(response: ValidatePaymentResponse) {
        model.validatePaymentLive.value = response
    }
}
