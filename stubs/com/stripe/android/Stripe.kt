// Stand-in for the Stripe Android SDK's client (com.stripe.android), billing: no Stripe server is reached and no card
// is charged. Confirming a PaymentIntent by its client secret answers, on the main thread, with the intent's id (taken
// from the secret) and the status a test set in confirmationStatus; by default RequiresPaymentMethod, i.e. not paid.
// Making a payment method from a card checks the card as Stripe would (number by the Luhn rule, expiry not past, a
// 3 or 4 digit code) and gives it a new "pm_" id; nothing is stored or sent.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import java.security.MessageDigest
import java.time.YearMonth
import java.util.UUID

/**
 * The context and publishable key are ignored here, while the SDK's client sends the key with
 * every API request it makes.
 */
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

    /** Makes a card payment method from [paymentMethodCreateParams]; an invalid card answers with an error. */
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val card = paymentMethodCreateParams.card
        val number = card.number.orEmpty().filter { it != ' ' }
        val month = card.expiryMonth ?: 0
        val year = card.expiryYear?.let { if (it < 100) 2000 + it else it } ?: 0
        val error = when {
            number.length !in 13..19 || !number.all { it.isDigit() } || !luhn(number) -> "Your card number is incorrect."
            month !in 1..12 || YearMonth.of(year, month).isBefore(YearMonth.now()) -> "Your card's expiration date is incorrect."
            card.cvc.orEmpty().let { it.length !in 3..4 || !it.all { c -> c.isDigit() } } -> "Your card's security code is incorrect."
            else -> null
        }
        Handler(Looper.getMainLooper()).post {
            if (error != null) callback.onError(IllegalArgumentException(error))
            else callback.onSuccess(
                PaymentMethod(
                    "pm_" + UUID.randomUUID().toString().replace("-", "").take(24),
                    PaymentMethod.Card(CardBrand.fromCardNumber(number), null, month, year, fingerprint(number), "credit", number.takeLast(4))
                )
            )
        }
    }

    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun fingerprint(number: String): String =
        MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)

    companion object {
        private val CLIENT_SECRET = Regex("(pi_[^_]+)_secret_[^_]+")

        /** What a confirmation answers; only a test sets it (Succeeded, or RequiresCapture for a held deposit). */
        @JvmStatic
        @Volatile
        var confirmationStatus: StripeIntent.Status = StripeIntent.Status.RequiresPaymentMethod
    }
}
