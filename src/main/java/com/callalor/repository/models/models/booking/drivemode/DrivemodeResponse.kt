/*
 * Moves a drive-mode result (state, booking, car, location and option list) through an Android
 * Parcel and rebuilds it. A Parcel stores no field names, so the Parcel constructor must read in
 * exactly the order writeToParcel writes. CREATOR passes incoming parcels to that constructor.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

import com.callalor.repository.models.models.LocationsResponseDetail
import com.callalor.repository.models.models.booking.payment.PayCarResponse
import com.callalor.repository.models.models.searches.CarDetails

data class DrivemodeResponse(
    var state: DriveModeStateDetails?,
    var booking: PayCarResponse,
    var car: CarDetails,
    var location: LocationsResponseDetail,
    var options: List<DrivemodeOptions>?
) : Parcelable {
    // Nullable values are preceded by a presence flag; the options list also by its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DriveModeStateDetails.CREATOR.createFromParcel(parcel),
        PayCarResponse.CREATOR.createFromParcel(parcel),
        CarDetails.CREATOR.createFromParcel(parcel),
        LocationsResponseDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each option reads on from the current parcel position, so the count read just before
            // decides how many option bodies are consumed.
            DrivemodeOptions.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets Kotlin smart-cast the mutable property to non-null.
        val state = state
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        // Booking, car and location are non-null, so they are written with no flag, in the order
        // the constructor reads them.
        booking.writeToParcel(parcel, flags)
        car.writeToParcel(parcel, flags)
        location.writeToParcel(parcel, flags)
        val options = options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two options this writes 1, then 2, then both option bodies.
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrivemodeResponse> {
        override fun createFromParcel(parcel: Parcel): DrivemodeResponse {
            return DrivemodeResponse(parcel)
        }

        override fun newArray(size: Int): Array<DrivemodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
