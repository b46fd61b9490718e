/*
 * Holds one search result as parsed by Gson: a place with its coordinates, addresses in two
 * languages, fuel prices, public transport access and the cars it offers. Parcelize makes it
 * Parcelable, so it can be passed between Android components, and every property is mutable after
 * parsing.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the "lat" and "long" keys onto latitude and longitude. It matches image, enabled and
 * distance by their own names, since they carry no annotation. The cars list defaults to null, not
 * an empty list.
 */
@Parcelize
class SearchResponse(
    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("title")
    var title: String = "",

    var image : String = "",

    @SerializedName("lat")
    var latitude: Double? = 0.0,

    @SerializedName("long")
    var longitude: Double? = 0.0,

    @SerializedName("parking_location")
    var parkingLocation : String? = "",

    @SerializedName("address_fr")
    var addressFr : String? = "",

    @SerializedName("fuel_price")
    var fuelPrice: Double? = 0.0,

    @SerializedName("fuel_price_petrol")
    var fuelPricePetrol: Double? = 0.0,

    @SerializedName("address_en")
    var addressEn : String? = "",

    @SerializedName("bus_access")
    var busStation : String? = "",

    @SerializedName("metro_access")
    var metroStation : String? = "",

    @SerializedName("rer_access")
    var rerStation : String? = "",

    var enabled: Boolean? = false,

    var distance: Double? = 0.0,

    @SerializedName("cars")
    var cars: MutableList<CarsModel>? = null
): Parcelable
