/*
 * Holds a search preference's type and city, both null by default; Parcelize generates the
 * Parcelable code so instances can go into a Bundle or Intent.
 */
package com.callalor.repository.models.models.user

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPreferencesResponse(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("city")
    var city: String? = null
) : Parcelable
