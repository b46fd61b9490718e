/*
 * Holds a partner logo's file and date strings, both nullable, and makes them Parcelable so they
 * can pass between Android components.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable

data class PartnerLogoDefault(
    var file: String?,
    var date: String?
): Parcelable{
    /**
     * Reads file and then date, the same order writeToParcel uses. A null written value comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PartnerLogoDefault> {
        override fun createFromParcel(parcel: Parcel): PartnerLogoDefault {
            return PartnerLogoDefault(parcel)
        }

        override fun newArray(size: Int): Array<PartnerLogoDefault?> {
            return arrayOfNulls(size)
        }
    }

}
