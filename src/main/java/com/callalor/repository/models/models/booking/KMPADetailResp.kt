/*
 * Price and settings detail for a km package, parcelled as a flagged Double followed by a flagged
 * nested JsonKMPAResponseSettings. The nested object's ints are written straight after its flag,
 * so they sit in the same stream.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class KMPADetailResp(
    @SerializedName("price")
    var price: Double? = 0.0,

    @SerializedName("settings")
    var settings: JsonKMPAResponseSettings? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<KMPADetailResp> {
        override fun createFromParcel(parcel: Parcel): KMPADetailResp {
            // The price flag and double are consumed first, then the settings flag and its nested
            // ints, mirroring writeToParcel.
            return KMPADetailResp(
                if (parcel.readInt()==0)null else parcel.readDouble(),
                if (parcel.readInt()==0)null else JsonKMPAResponseSettings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KMPADetailResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The branch already excludes null, so the 0.0 fallback is never written.
            parcel.writeDouble(price ?: 0.0)
        }
        if (settings==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            settings?.writeToParcel(parcel,flags)
        }
    }
}
