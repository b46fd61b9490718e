/*
 * Gson maps each field to the snake_case key in its @SerializedName, so Kotlin names such as
 * firstname need not match the JSON keys.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

class UserProfileRequestDetail {

    @SerializedName("address")
    var address: String? = null

    @SerializedName("birth_date")
    var birthDate: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("city_preference")
    var cityPreference: Int? = null

    @SerializedName("company_name")
    var companyName: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("first_name")
    var firstname: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("last_name")
    var lastname: String? = null

    @SerializedName("nationality")
    var nationality: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    /**
     * Serialized under country_code, so renaming this property does not change the JSON key.
     */
    @SerializedName("country_code")
    var phonePrefix: String? = null

    /**
     * Non-null Int defaulting to 0; Gson omits null fields by default, so the nullable fields can
     * be left out of the body, but this key is always written.
     */
    @SerializedName("subscribe_promotions")
    var subscribePromotions: Int = 0

    @SerializedName("zip")
    var zipCode: String? = null

}
