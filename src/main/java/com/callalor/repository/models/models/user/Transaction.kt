/*
 * Holds one transaction's id, booking id, amount, action and creation time; SerializedName fixes
 * the Gson key names.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Transaction(
    var id: Int = 0,
    var description: String? = "",
    @SerializedName("booking_id")
    var bookingId: Int = 0,
    @SerializedName("amount")
    var amount: Double = 0.0,
    var action: String = "",
    @SerializedName("created_at")
    var created: Date
)
