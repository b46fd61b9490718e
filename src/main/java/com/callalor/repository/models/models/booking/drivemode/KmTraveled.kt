/*
 * Holds a distance as text plus an optional int amount for an Android Parcel. writeToParcel writes
 * the string, a 0/1 flag, then the int only if present, and the Parcel constructor reads that
 * layout back.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

data class KmTraveled (
    val text: String?,
    val amount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // For an amount of 120 the parcel gets 1 and then 120, and a null amount gets 0 alone.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<KmTraveled> {
        override fun createFromParcel(parcel: Parcel): KmTraveled {
            return KmTraveled(parcel)
        }

        override fun newArray(size: Int): Array<KmTraveled?> {
            return arrayOfNulls(size)
        }
    }
}
