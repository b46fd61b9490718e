// Stand-in for the Stripe Android SDK's confirmation result (com.stripe.android): the intent as it stands afterwards.
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(val intent: PaymentIntent)
