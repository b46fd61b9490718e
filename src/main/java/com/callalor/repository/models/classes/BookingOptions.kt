/*
 * Carries the chosen extras and prices of a booking as a Parcelable, so it can be passed between
 * Android components. writeToParcel writes the fields in constructor order, and CREATOR reads them
 * back in that same order. The two lists must therefore change together.
 */
package com.callalor.repository.models.classes

import android.os.Parcel
import android.os.Parcelable

class BookingOptions(
    var additionalKm: Int = 0,
    var kmPrice: Double = 0.0,
    var kmBase: Int = 0,
    var cautionType: String? = null,
    var cautionPrice: Double = 0.0,
    var licenseId: String? = null,
    var licenseName: String? = null,
    var deliveryAddress: String? = null,
    var deliveryPrice: Double = 0.0,
    var priceBase: Double = 0.0,
    var couponCode: String? = "",
    var couponAmount: Double = 0.0,
    var babySeat: Int = 0,
    var childSeat: Int=0,
    var snowChains: Int = 0
) : Parcelable {
    /**
     * Each field is written in constructor order, and nullable strings go through writeString,
     * which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(additionalKm)
        parcel.writeDouble(kmPrice)
        parcel.writeInt(kmBase)
        parcel.writeString(cautionType)
        parcel.writeDouble(cautionPrice)
        parcel.writeString(licenseId)
        parcel.writeString(licenseName)
        parcel.writeString(deliveryAddress)
        parcel.writeDouble(deliveryPrice)
        parcel.writeDouble(priceBase)
        parcel.writeString(couponCode)
        parcel.writeDouble(couponAmount)
        parcel.writeInt(babySeat)
        parcel.writeInt(childSeat)
        parcel.writeInt(snowChains)
    }

    /**
     * Returning 0 declares that no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingOptions> = object : Parcelable.Creator<BookingOptions> {
            // The reads are positional, so adding or reordering a field without the same change in
            // writeToParcel shifts every later value.
            override fun createFromParcel(parcel: Parcel): BookingOptions {
                return BookingOptions(
                    parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readString(),
                    parcel.readDouble(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readString(), parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BookingOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
