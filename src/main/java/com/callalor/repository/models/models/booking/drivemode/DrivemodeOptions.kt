/*
 * Describes one drive-mode option and writes it to a Parcel in field order. The Parcel constructor
 * reads it back the same way.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

data class DrivemodeOptions(
    

    var type:String?,
    var title:String?,
    var icon: String?,
    var enable:Int?

) : Parcelable {
    /**
     * Mirrors writeToParcel: a non-zero flag means the next Int is enable, and 0 means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The inner writeInt(1) runs while the outer call's argument is being evaluated, so the flag
     * lands before the value. For example, enable 3 writes 1 then 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(icon)
        // Presence flag 1 followed by the value, or a single 0 when absent
        parcel.writeInt(enable?.let { parcel.writeInt(1); it } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrivemodeOptions> {
        override fun createFromParcel(parcel: Parcel): DrivemodeOptions {
            return DrivemodeOptions(parcel)
        }

        override fun newArray(size: Int): Array<DrivemodeOptions?> {
            return arrayOfNulls(size)
        }
    }


}
