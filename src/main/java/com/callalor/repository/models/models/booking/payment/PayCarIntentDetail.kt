/*
 * Carries a booking's parameters for Gson serialization. It repeats most of PayCarDetailRequest's
 * booking fields but has no successful flag and no intent id or token fields.
 */
package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Unlike PayCarDetailRequest, endDate and model are optional here and cautionOption is required.
 * The model property is explicitly serialized under "model".
 */
class PayCarIntentDetail(
    var location: Long,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("car_id")
    var carId: Long,

    @SerializedName("card_id")
    var cardId: String,

    @SerializedName("caution_option")
    var cautionOption: String,

    var payment: String,

    var coupon: String? = null,

    var km: Int? = null,

    @SerializedName("additional_driver")
    var additionalDriver: String? = null,

    @SerializedName("valet")
    var valetAddress: String? = null,

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("baby_seat")
    var babySeat: Int? = null,

    @SerializedName("child_seat")
    var childSeat: Int? = null,

    @SerializedName("snow_chains")
    var snowChains: Int? = null,

    @SerializedName("search_id")
    var searchId: Long,

    @SerializedName("rim_protection")
    var rimProtection : Boolean? = null
)
