/*
 * Describes one option, with amount, fee, daily price, guarantee texts, icons and a selected flag,
 * and lets it pass between Android components as a Parcelable. Gson fills the annotated fields by
 * their JSON keys, and it matches icon, iconSelected and selected by their property names.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each nullable
 * Boolean or Double is written as a 0/1 presence int, and the value follows only when the int is
 * 1. CREATOR rebuilds instances through that constructor.
 */
package com.callalor.repository.models.models.booking.caution

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CautionResponse(
    @SerializedName("identifier")
    var identifier: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("default")
    var default: Boolean?,
    @SerializedName("upgradable")
    var upgradable: Boolean?,
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("fee")
    var fee: Double?,
    @SerializedName("per_day")
    var perDay: Double?,
    @SerializedName("guarantees")
    var guarantees: List<String>?,
    var icon: String?,
    var iconSelected: String?,
    var selected: Boolean? = false
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    /**
     * Each write here must line up with the read at the same position in the Parcel constructor,
     * or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        // For example, default = true writes 1 then 1, and default = null writes only 0, so the
        // reader stops after the flag.
        parcel.writeInt(if (default == null) 0 else 1)
        default?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (upgradable == null) 0 else 1)
        upgradable?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(amount)
        // Doubles use the same flag scheme, so a null fee stays distinct from 0.0 after the round
        // trip.
        parcel.writeInt(if (fee == null) 0 else 1)
        fee?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (perDay == null) 0 else 1)
        perDay?.let { parcel.writeDouble(it) }
        parcel.writeStringList(guarantees)
        parcel.writeString(icon)
        parcel.writeString(iconSelected)
        parcel.writeInt(if (selected == null) 0 else 1)
        selected?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * Returning 0 declares that no file descriptors are in the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<CautionResponse> {
        override fun createFromParcel(parcel: Parcel): CautionResponse {
            return CautionResponse(parcel)
        }

        override fun newArray(size: Int): Array<CautionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
