package com.callalor.repository.models.models.booking.credit_cards

import com.google.gson.annotations.SerializedName

/**
 * Body of v2/user/card/add: the card under the same key AddCardResponse reads it from.
 */
data class CardRequest(
    @SerializedName("user_payment_stripe")
    val card: CardRequestDetail
)
