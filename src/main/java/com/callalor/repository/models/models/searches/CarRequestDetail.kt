/*
 * Holds the request fields that Gson serializes, mapping snake_case JSON keys through
 * SerializedName and using the property name itself as the key for model, location, km and
 * recommendation. Every field is nullable and defaults to null, except the baby seat, child seat
 * and snow chain counts, which default to 0.
 */
package com.callalor.repository.models.models.searches

import com.google.gson.annotations.SerializedName

class CarRequestDetail (

    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    var model: String? = null,
    var location: Int? = null,
    @SerializedName("car_id")
    var carId : String? = null,
    @SerializedName("caution_option")
    var cautionOption : String? = null,
    var km: Int? = null,
    @SerializedName("valet")
    var valetAddress: String? = null,
    @SerializedName("baby_seat")
    var babySeat: Int? = 0,
    @SerializedName("child_seat")
    var childSeat: Int? = 0,
    @SerializedName("snow_chains")
    var snowChains: Int? = 0,
    var recommendation:String? = null,
    @SerializedName("rim_protection")
    var rimProtection : Boolean? = null
)
