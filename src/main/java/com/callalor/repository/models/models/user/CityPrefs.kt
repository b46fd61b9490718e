/*
 * Holds a city record; all fields are nullable, and countryCode maps to the JSON key
 * "country_code".
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

data class CityPrefs(

    var id : Int? = null,
    var name : String? = null,
    var enable : Int? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    var latitude : String? = null,
    var longitude : String? = null



)
