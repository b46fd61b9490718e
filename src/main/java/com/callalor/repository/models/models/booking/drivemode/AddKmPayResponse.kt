/*
 * Payment reply read from JSON by Gson and made Parcelable.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * amount and description carry no SerializedName, so Gson reads them from JSON keys with the same
 * names.
 */
@Parcelize
data class AddKmPayResponse(
    @SerializedName("payment_intent_secret")
    val paymentIntentSecret: String? = null,
    val amount: Int,
    val description: String
): Parcelable
