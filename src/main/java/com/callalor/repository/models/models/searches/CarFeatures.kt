/*
 * Holds a title and description pair that Gson fills from JSON and that Android passes between
 * components as a Parcelable made of two strings.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarFeatures(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarFeatures> = object : Parcelable.Creator<CarFeatures> {
            override fun createFromParcel(source: Parcel): CarFeatures {
                // Reads title and then description, in the order writeToParcel writes them, and a
                // null written for either comes back as null.
                return CarFeatures(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<CarFeatures?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
    }
}
