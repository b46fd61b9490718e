/*
 * Error callback that publishes null to the view model's validatePaymentLive, whatever the
 * throwable.
 */
package com.callalor.base

internal class ValidatePaymentErrorHandler(private val model: BaseViewModel) :
    ((Throwable) -> Unit) {

    override operator fun invoke(e: Throwable) {
        model.validatePaymentLive.value = null
    }
}
