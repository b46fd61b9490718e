/*
 * Carries display texts and limits for adding kilometres, read from JSON by Gson and Parcelable
 * for passing between components.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties are nullable; interval has no SerializedName, so Gson matches it to the JSON key
 * interval by its property name.
 */
@Parcelize
data class AddKm(
    @SerializedName("text_1")
    val text1: String?,
    @SerializedName("text_2")
    val text2: String?,
    @SerializedName("text_3")
    val text3: String?,
    @SerializedName("text_4")
    val text4: String?,
    @SerializedName("max_km")
    val maxKm: Int?,
    val interval: Int?,
    @SerializedName("kmpa_price")
    val kmpaPrice: Double?
) : Parcelable
