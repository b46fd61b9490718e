/*
 * Maps a card count, a flag saying whether cards may be added, a message and the
 * "user_payment_stripes" array into a card list.
 */
package com.callalor.repository.models.models.booking.credit_cards

import com.google.gson.annotations.SerializedName

class UserCardsResponse(
    @SerializedName("number_cards")
    var numberCards: Int,
    @SerializedName("enable_add_cards")
    var enableAddCards: Boolean,
    var message: String,
    @SerializedName("user_payment_stripes")
    var cards: ArrayList<CardRequestDetail>
)
