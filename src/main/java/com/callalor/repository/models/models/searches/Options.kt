/*
 * Holds six optional string attributes, each filled by Gson from its JSON key and parcelled as six
 * strings in declaration order.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Because none of the properties has a default, every one must be passed to the constructor, and
 * the generated equals, hashCode and copy cover all six.
 */
data class Options(
    @SerializedName("4_seasons_tires")
    var seasonsTires: String?,
    var transmission: String?,
    @SerializedName("car_play")
    var carPlay: String?,
    @SerializedName("free_fuel")
    var freeFuel: String?,
    var gps: String?,
    var sunroof: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seasonsTires)
        parcel.writeString(transmission)
        parcel.writeString(carPlay)
        parcel.writeString(freeFuel)
        parcel.writeString(gps)
        parcel.writeString(sunroof)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes it the static CREATOR field that Android looks up,
     * so the object itself acts as the Creator. It must read the six strings in the same order
     * that writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
