/*
 * Holds four nullable strings and implements Parcelable so they can travel in Android bundles and
 * intents; writeToParcel and createFromParcel must agree on the field order.
 */
package com.callalor.repository.models.models.user

import android.os.Parcel
import android.os.Parcelable

class IxrerexTokenResponse(
    var account: String?="",
    var token: String?="",
    var workflow: String?="",
    var credentials: String?=""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(token)
        parcel.writeString(workflow)
        parcel.writeString(credentials)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxrerexTokenResponse> {
        override fun createFromParcel(parcel: Parcel): IxrerexTokenResponse {
            // Reads the strings back in the order they were written: account, token, workflow,
            // credentials; changing the order on either side swaps values.
            return IxrerexTokenResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IxrerexTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
