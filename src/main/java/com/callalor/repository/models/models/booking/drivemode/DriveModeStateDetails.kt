/*
 * Holds drive-mode readiness state from the JSON (validation flags, plate, message, ready) and
 * moves it through a Parcel. The properties are mutable vars, so writeToParcel copies each
 * nullable Int into a local before testing it. The Parcel constructor mirrors the write order
 * field for field.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriveModeStateDetails(
    @SerializedName("profile_validated")
    var profileValidated: Int?,
    @SerializedName("credit_card_validated")
    var creditCardValidated: Int?,
    @SerializedName("deposit_validated")
    var depositValidated: Int?,
    @SerializedName("licence_plate")
    var licencePlate: String?,
    var message: String?,
    var ready: Int?
) : Parcelable {
    /**
     * Each Int starts with a presence flag, and the value follows only when the flag is not 0.
     * Strings need no flag because readString returns null where writeString wrote null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Kotlin does not smart-cast a mutable property after a null check. The local val is what
        // lets writeInt take a non-null Int here and in the blocks below.
        val profileValidated = this.profileValidated
        if (profileValidated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profileValidated)
        }
        val creditCardValidated = this.creditCardValidated
        if (creditCardValidated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creditCardValidated)
        }
        val depositValidated = this.depositValidated
        if (depositValidated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depositValidated)
        }
        // licencePlate and message sit between depositValidated and ready, and the constructor
        // reads them at that same position.
        parcel.writeString(licencePlate)
        parcel.writeString(message)
        val ready = this.ready
        if (ready == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ready)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriveModeStateDetails> {
        override fun createFromParcel(parcel: Parcel): DriveModeStateDetails {
            return DriveModeStateDetails(parcel)
        }

        override fun newArray(size: Int): Array<DriveModeStateDetails?> {
            return arrayOfNulls(size)
        }
    }

}
