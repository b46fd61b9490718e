/*
 * Holds the distance and extra-distance pricing state that Gson reads from JSON, made Parcelable
 * so it can be passed between Android components.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; the JSON
 * key package is mapped onto carPackage.
 */
@Parcelize
data class ActualState(
    @SerializedName("package")
    val carPackage: Package?,
    @SerializedName("km_traveled")
    val kmTraveled: KmTraveled?,
    @SerializedName("extra_km")
    val extraKm: ExtraKm?,
    @SerializedName("extra_km_price_per_km")
    val extraKmPricePerKm: ExtraKmPricePerKm?,
    @SerializedName("extra_km_price")
    val extraKmPrice: ExtraKmPrice?
) : Parcelable
