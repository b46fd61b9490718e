// Stand-in for the Stripe Android SDK's payment method parameters (com.stripe.android.model): the card a payment method
// is made from, as the user typed it.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val card: Card) {

    class Card(
        val number: String? = null,
        val expiryMonth: Int? = null,
        val expiryYear: Int? = null,
        val cvc: String? = null
    )

    companion object {
        @JvmStatic
        fun create(card: Card): PaymentMethodCreateParams = PaymentMethodCreateParams(card)
    }
}
