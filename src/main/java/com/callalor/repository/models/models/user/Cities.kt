/*
 * Describes one city as parsed from JSON and passed between Android components through Parcelize.
 */
package com.callalor.repository.models.models.user

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Coordinates stay strings and enable is an Int, so callers must convert them; country_code keeps
 * its JSON spelling.
 */
@Parcelize
data class Cities(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("enable")
    var enable: Int = 0,

    @SerializedName("country_code")
    var country_code: String = "",

    @SerializedName("latitude")
    var latitude: String = "",

    @SerializedName("longitude")
    var longitude: String = "",
): Parcelable
