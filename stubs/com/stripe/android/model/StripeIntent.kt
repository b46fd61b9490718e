// Stand-in for the Stripe Android SDK's intent model (com.stripe.android.model): an intent's id, client secret and
// status.
package com.stripe.android.model

interface StripeIntent {
    val id: String?
    val clientSecret: String?
    val status: Status?

    enum class Status(val code: String) {
        // Unlike the SDK, Canceled, Processing, RequiresAction and RequiresConfirmation are
        // missing here.
        RequiresPaymentMethod("requires_payment_method"),
        RequiresCapture("requires_capture"),
        Succeeded("succeeded")
    }
}
