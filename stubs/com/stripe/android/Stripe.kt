// Stand-in for the Stripe Android SDK's client (com.stripe.android), billing: no Stripe server is reached and no card
// is charged. Confirming a PaymentIntent by its client secret answers, on the main thread, with the intent's id (taken
// from the secret) and the status a test set in confirmationStatus; by default RequiresPaymentMethod, i.e. not paid.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent

class Stripe(context: Context, publishableKey: String) {

    /**
     * Confirms the PaymentIntent that [confirmPaymentIntentParams] names; [activity] would host a card
     * authentication, which the stand-in never asks for.
     */
    fun confirmPayment(
        activity: Activity,
        confirmPaymentIntentParams: ConfirmPaymentIntentParams,
        callback: ApiResultCallback<PaymentIntentResult>
    ) {
        val clientSecret = confirmPaymentIntentParams.clientSecret
        val match = CLIENT_SECRET.matchEntire(clientSecret)
        val status = confirmationStatus
        Handler(Looper.getMainLooper()).post {
            when {
                match == null -> callback.onError(IllegalArgumentException("Invalid client secret"))
                else -> callback.onSuccess(PaymentIntentResult(PaymentIntent(match.groupValues[1], clientSecret, status)))
            }
        }
    }

    companion object {
        private val CLIENT_SECRET = Regex("(pi_[^_]+)_secret_[^_]+")

        /** What a confirmation answers; only a test sets it (Succeeded, or RequiresCapture for a held deposit). */
        @JvmStatic
        @Volatile
        var confirmationStatus: StripeIntent.Status = StripeIntent.Status.RequiresPaymentMethod
    }
}
