// Stand-in for the Stripe Android SDK's PaymentIntent (com.stripe.android.model).
package com.stripe.android.model

/**
 * Only the id, secret and status are kept, unlike the SDK's fuller PaymentIntent.
 */
class PaymentIntent(
    override val id: String?,
    override val clientSecret: String?,
    override val status: StripeIntent.Status?
) : StripeIntent
