// Stand-in for the Stripe Android SDK's payment method (com.stripe.android.model): the id the backend keeps for a card,
// with the card's brand, funding, last four digits, expiry and fingerprint.
package com.stripe.android.model

class PaymentMethod(
    val id: String?,
    val card: Card?
) {
    class Card(
        val brand: CardBrand,
        val country: String?,
        val expiryMonth: Int?,
        val expiryYear: Int?,
        val fingerprint: String?,
        val funding: String?,
        val last4: String?
    )
}
