/*
 * Holds a payment validation record whose JSON keys are mapped by Gson @SerializedName and that
 * travels between Android components as a Parcelable. Every field is written as a long or a string
 * in constructor order, and CREATOR reads them back in that same order.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ValidatePaymentResponse(
    var id: Long,
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("booking_id")
    var bookingId: Long,
    @SerializedName("card_id")
    var cardId: String,
    @SerializedName("source3ds_id")
    var source3dsId: String,
    var type: String,
    val source: String,
    val amount: String
) : Parcelable {

    /**
     * The three ids go first as longs, then the five strings; createFromParcel depends on this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeLong(bookingId)
        parcel.writeString(cardId)
        parcel.writeString(source3dsId)
        parcel.writeString(type)
        parcel.writeString(source)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidatePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): ValidatePaymentResponse {
            // Each readString()!! throws a NullPointerException if the parcel holds null at that
            // position.
            return ValidatePaymentResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValidatePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
