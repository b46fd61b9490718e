/*
 * Carries a uuid, a token and a session key string between Android components as a Parcelable. It
 * also offers a check of whether the token fields are usable.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class BluetoothToken(var uuid: String,
                          var token: String,
                          var sessionKey: String): Parcelable {

    /**
     * True only when both token and sessionKey are non-empty and token is not the literal
     * unconfirmed_account; for example, token abc with an empty sessionKey gives false.
     */
    fun isTokenValid(): Boolean {
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(sessionKey) && token != "unconfirmed_account"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that the parcel constructor reads back; reordering either
     * side swaps the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(token)
        out.writeString(sessionKey)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BluetoothToken> {
            override fun createFromParcel(parcel: Parcel): BluetoothToken {
                return BluetoothToken(parcel)
            }

            override fun newArray(size: Int): Array<BluetoothToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in write order, and the !! throws if any string comes back null.
     */
    private constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        token = parcel.readString()!!,
        sessionKey = parcel.readString()!!) {}
}
