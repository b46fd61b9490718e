/*
 * Holds the booking choices and payment outcome to be serialized with Gson. Properties marked with
 * @SerializedName are written under that snake_case key. The rest, such as location, model,
 * payment, successful, coupon and km, use their own names. The valetAddress property is written
 * under the key "valet".
 */
package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass location, model, both dates, carId, searchId, cardId, payment, successful and
 * paymentIntentToken. Every other property defaults to null, so omitted extras stay null.
 */
class PayCarDetailRequest(
    var location: Long,
    var model: String,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String,
    @SerializedName("car_id")
    var carId : Long,

    @SerializedName("search_id")
    var searchId: Long,
    @SerializedName("card_id")
    var cardId: String,

    @SerializedName("caution_option")
    var cautionOption: String? = null,

    var payment: String,

    var successful: Boolean,

    var coupon: String? = null,

    @SerializedName("payment_intent_id")
    var paymentIntentId: String? = null,

    @SerializedName("payment_intent_token")
    var paymentIntentToken: String,

    @SerializedName("deposit_intent_id")
    var depositIntentId: String? = null,

    @SerializedName("deposit_intent_token")
    var depositIntentToken: String? = null,

    @SerializedName("pre_payment_intent_token")
    var prePaymentIntentToken: String? = null,

    var km: Int? = null,

    @SerializedName("additional_driver")
    var additionalDriver: String? = null,

    @SerializedName("valet")
    var valetAddress: String? = null,

    @SerializedName("baby_seat")
    var babySeat: Int? = null,

    @SerializedName("child_seat")
    var childSeat: Int? = null,

    @SerializedName("snow_chains")
    var snowChains: Int? = null,

    @SerializedName("rim_protection")
    var rimProtection : Boolean? = null
)
