/*
 * Holds two texts and an optional int amount, which Gson fills from the JSON keys text_1 and
 * text_2. For an Android Parcel, writeToParcel writes text1, text2, a presence flag and the amount
 * if present, and the Parcel constructor reads them back in that order.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Package (
    @SerializedName("text_1")
    val text1: String?,
    @SerializedName("text_2")
    val text2: String?,
    val amount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text1)
        parcel.writeString(text2)
        // A null amount writes only 0, and the constructor then returns null without reading more.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(parcel)
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
