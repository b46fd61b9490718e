// Stand-in for the Stripe Android SDK's confirmation parameters (com.stripe.android.model): a PaymentIntent is
// confirmed by its client secret, "pi_<id>_secret_<secret>", with the payment method the backend attached.
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(val clientSecret: String) {

    companion object {
        @JvmStatic
        fun create(clientSecret: String): ConfirmPaymentIntentParams = ConfirmPaymentIntentParams(clientSecret)
    }
}
