/*
 * Maps a message and the "user_payment_stripes" array into a list of card details.
 */
package com.callalor.repository.models.models.booking.credit_cards

import com.google.gson.annotations.SerializedName

class UserCardsPreAuthResponse(
    var message: String,
    @SerializedName("user_payment_stripes")
    var cards: ArrayList<CardRequestDetail>
)
