/*
 * Maps the "user_payment_stripe" object to cardDetails, which is null when the key is absent.
 */
package com.callalor.repository.models.models.booking.credit_cards

import com.google.gson.annotations.SerializedName

class AddCardResponse(
    @SerializedName("user_payment_stripe")
    var cardDetails: CardRequestDetail? = null
)
