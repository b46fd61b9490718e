package com.callalor.repository.models.models.booking.payment

import com.callalor.repository.models.models.user.STRIPE_CONFIRM_FRAGMENTS
import com.stripe.android.model.StripeIntent

/**
 * The outcome of a Stripe confirmation, posted on anyLive for the screen named by fragment.
 * stripeStatus and stripeId stay null when the confirmation itself failed.
 */
data class Payment(
    val fragment: STRIPE_CONFIRM_FRAGMENTS,
    val stripeStatus: StripeIntent.Status?,
    val stripeId: String?
)
