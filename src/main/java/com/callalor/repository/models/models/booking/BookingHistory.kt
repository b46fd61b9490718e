/*
 * Bundles a payment response, car details and a location into one Parcelable. It does this by
 * handing each part to that part's own parcel write and CREATOR, so the three types' formats are
 * laid end to end.
 */
package com.callalor.repository.models.models.booking

import android.os.Parcel
import android.os.Parcelable
import com.callalor.repository.models.models.LocationsResponseDetail
import com.callalor.repository.models.models.booking.payment.PayCarResponse
import com.callalor.repository.models.models.searches.CarDetails

class BookingHistory(
    var booking: PayCarResponse,
    var car: CarDetails,
    var location: LocationsResponseDetail): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each part appends itself in turn, giving booking, then car, then location; the constructor
     * must read back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        booking.writeToParcel(out, flags)
        car.writeToParcel(out, flags)
        location.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingHistory> {
            override fun createFromParcel(parcel: Parcel): BookingHistory {
                return BookingHistory(parcel)
            }

            override fun newArray(size: Int): Array<BookingHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds each part through its type's CREATOR in write order. This works only if each
     * creator consumes exactly what its writeToParcel wrote, or the later parts read shifted data.
     */
    private constructor(parcel: Parcel) : this(PayCarResponse.CREATOR.createFromParcel(parcel),
        CarDetails.CREATOR.createFromParcel(parcel),
        LocationsResponseDetail.CREATOR.createFromParcel(parcel)) {}
}
