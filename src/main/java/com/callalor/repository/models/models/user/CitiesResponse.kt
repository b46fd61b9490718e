/*
 * Wraps the JSON "cities" array; its default value is an empty mutable list.
 */
package com.callalor.repository.models.models.user

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitiesResponse(
    @SerializedName("cities")
    var cities: MutableList<Cities> = mutableListOf()
): Parcelable
