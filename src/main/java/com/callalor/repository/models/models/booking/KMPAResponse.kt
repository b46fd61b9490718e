/*
 * Top-level wrapper around a single KMPADetailResp under the "kmpa" key. It parcels that detail as
 * a presence flag followed by the detail's own fields.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and kmpa starts as
 * an empty detail rather than null.
 */
class KMPAResponse(
    @SerializedName("kmpa")
    var kmpa: KMPADetailResp? = KMPADetailResp()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<KMPAResponse> {
        override fun createFromParcel(parcel: Parcel): KMPAResponse {
            return KMPAResponse(
                if (parcel.readInt()==0) null else KMPADetailResp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KMPAResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (kmpa==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The detail writes its own flags and values inline, and KMPADetailResp.CREATOR reads
            // them back in that same order.
            kmpa?.writeToParcel(parcel,flags)
        }
    }
}
