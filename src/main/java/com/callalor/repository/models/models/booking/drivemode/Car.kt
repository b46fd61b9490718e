/*
 * Holds car details from the booking JSON and writes them to a Parcel. The Parcel constructor and
 * CREATOR read them back using the same field order.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Car(
    val text: String?,
    val id: Int?,
    @SerializedName("name_short")
    val nameShort: String?,
    val mileage: Int?,
    @SerializedName("image_front_side")
    val imageFrontSide: String?
) : Parcelable {
    /**
     * Reads must follow the writeToParcel order exactly. A flag of 0 gives null without reading a
     * value, so an absent id does not shift the later fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * For example, id null and mileage 5 write text, 0, nameShort, 1, 5, imageFrontSide.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nameShort)
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        parcel.writeString(imageFrontSide)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            return Car(parcel)
        }

        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }


}
