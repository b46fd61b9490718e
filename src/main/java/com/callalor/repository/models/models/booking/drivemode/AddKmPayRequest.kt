/*
 * Request body that Gson serializes, pairing an added-kilometre count with a booking id and a card
 * id.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three properties are non-null, so each must be supplied when the request is built.
 */
@Parcelize
data class AddKmPayRequest(
    @SerializedName("add_km")
    val addKm: Int,
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("user_payment_stripe_card_id")
    val stripeId: String
) : Parcelable
