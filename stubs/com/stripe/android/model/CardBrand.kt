// Stand-in for the Stripe Android SDK's card brands (com.stripe.android.model), told apart by the number's first digits.
package com.stripe.android.model

/**
 * Unlike the SDK, Discover, JCB, DinersClub and UnionPay numbers give Unknown.
 */
enum class CardBrand(val code: String) {
    AmericanExpress("amex"),
    Visa("visa"),
    MasterCard("mastercard"),
    Unknown("unknown");

    companion object {
        @JvmStatic
        fun fromCardNumber(number: String?): CardBrand = when {
            number == null -> Unknown
            number.startsWith("34") || number.startsWith("37") -> AmericanExpress
            number.startsWith("4") -> Visa
            number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> MasterCard
            else -> Unknown
        }
    }
}
