/*
 * Parcelable option entry with several display strings, a fee, a per-day amount, an identifier and
 * a selection flag. writeToParcel and the private parcel constructor work as a pair: values are
 * written and read positionally. Adding or moving a field therefore needs the same change on both
 * sides.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable

class CautionData(var title: String,
                       var franchise: String,
                       var desc: String,
                       var price: String,
                       var fee: Double,
                       var priceDay: String,
                       var perDay: Double,
                       var identifier: String,
                       var selected: Boolean = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(franchise)
        out.writeString(desc)
        out.writeString(price)
        // The doubles sit between strings, so the reader must call readDouble at exactly these
        // positions.
        out.writeDouble(fee)
        out.writeString(priceDay)
        out.writeDouble(perDay)
        out.writeString(identifier)
        // The flag goes in as an int, 1 for selected and 0 otherwise; the reader treats any
        // nonzero value as true.
        out.writeInt(if(selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CautionData> {
            override fun createFromParcel(parcel: Parcel): CautionData {
                return CautionData(parcel)
            }

            override fun newArray(size: Int): Array<CautionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors the write order field by field; a null string read here throws through !!, and the
     * parcel value replaces the false default of selected.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        franchise = parcel.readString()!!,
        desc = parcel.readString()!!,
        price = parcel.readString()!!,
        fee = parcel.readDouble(),
        priceDay = parcel.readString()!!,
        perDay = parcel.readDouble(),
        identifier = parcel.readString()!!,
        selected = parcel.readInt() != 0) {}
}
