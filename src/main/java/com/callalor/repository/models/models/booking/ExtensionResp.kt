/*
 * Parcelable result of a booking-extension check, written and read in one fixed field order. Each
 * nullable Boolean or nested object goes out as an int flag, 0 for null and 1 for present,
 * followed by the value only when present.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ExtensionResp(
    val can_extend: Boolean?,

    val max_extended_date: Date?,

    val outputs: Outputs?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (can_extend == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A present value adds a second int, so true gives 1,1, false gives 1,0 and null gives
            // only 0.
            parcel.writeInt(if (can_extend) 1 else 0)
        }
        parcel.writeSerializable(max_extended_date)
        if (outputs == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested fields go inline after the flag, so createFromParcel must read them at
            // this same point.
            outputs.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtensionResp> {
        override fun createFromParcel(parcel: Parcel): ExtensionResp {
            // Arguments are evaluated left to right, which matches the write order; reading in any
            // other order would shift every later field.
            return ExtensionResp(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt()==0)null else Outputs.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExtensionResp?> {
            return arrayOfNulls(size)
        }
    }
}
