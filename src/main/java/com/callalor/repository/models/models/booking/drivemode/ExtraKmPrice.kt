/*
 * Holds a text and an optional decimal amount for an Android Parcel. writeToParcel and the Parcel
 * constructor share one layout: the string, an int flag, then a double only when the flag is 1.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

data class ExtraKmPrice (
    val text: String?,
    val amount: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A null amount writes only 0, and an amount of 2.5 writes 1 and then 2.5.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtraKmPrice> {
        override fun createFromParcel(parcel: Parcel): ExtraKmPrice {
            return ExtraKmPrice(parcel)
        }

        override fun newArray(size: Int): Array<ExtraKmPrice?> {
            return arrayOfNulls(size)
        }
    }
}
