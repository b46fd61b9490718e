/*
 * Written to a Parcel field by field, by hand. writeToParcel puts the two Serializable dates first
 * and then each Double behind an int flag. CREATOR.createFromParcel reads them back in that same
 * sequence.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The priced extension inside ExtensionResp. ExtensionResp writes it inline, so writeToParcel and
 * createFromParcel must keep the same order.
 */
data class Outputs(
    val start_date: Date?,

    val end_date: Date?,

    val price: Double?,

    val additional_km: Double?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable records null itself; the numbers get a 0/1 presence flag.
        parcel.writeSerializable(start_date)
        parcel.writeSerializable(end_date)
        // A price of 12.5 writes 1 and then 12.5. A null price writes only 0, and the reader,
        // seeing 0, reads no double, which keeps the next field aligned.
        if (price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (additional_km == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(additional_km)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Outputs> {
        override fun createFromParcel(parcel: Parcel): Outputs {
            return Outputs(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Outputs?> {
            return arrayOfNulls(size)
        }
    }
}
