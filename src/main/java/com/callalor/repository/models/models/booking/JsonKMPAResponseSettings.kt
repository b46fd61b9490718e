/*
 * Km-package settings mapped by Gson from keys that contain spaces and dots, and passed between
 * Android components as a Parcelable. Each nullable Int is stored as a presence flag followed by
 * its value.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JsonKMPAResponseSettings(
    @SerializedName("Rental package")
    var rentalPackage: Int? = 0,

    @SerializedName("Max. additional KM")
    var maxAdditional: Int? = 0
):Parcelable {
    companion object CREATOR : Parcelable.Creator<JsonKMPAResponseSettings> {
        override fun createFromParcel(parcel: Parcel): JsonKMPAResponseSettings {
            return JsonKMPAResponseSettings(
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JsonKMPAResponseSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rentalPackage==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // rentalPackage is a var, so it cannot be smart-cast; `?: 0` only satisfies the
            // compiler, because null already took the other branch.
            parcel.writeInt(rentalPackage ?: 0)
        }
        if (maxAdditional==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxAdditional ?: 0)
        }
    }
}
