/*
 * Holds a price string and a kilometre count, and lets Android pass them between components by
 * writing both to a Parcel and reading them back.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable

data class AdditionalKm(var price: String, var km: Int) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalKm> = object : Parcelable.Creator<AdditionalKm> {
            override fun createFromParcel(parcel: Parcel): AdditionalKm {
                // Reads in the same order writeToParcel writes, string then int; a null string
                // throws NullPointerException through the !! operator.
                return AdditionalKm(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<AdditionalKm?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeInt(km)
    }
}
