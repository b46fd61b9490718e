/*
 * Carries a booking's validation details, with JSON keys mapped by Gson @SerializedName, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes each field in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must change together. The nested BluetoothToken is written and read inline through its own
 * writeToParcel and CREATOR rather than as a separate parcelable.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callalor.repository.models.models.booking.BluetoothToken
import java.util.Date

class ValidateBookingResponse(
    var id: Long,
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("car_id")
    var carId: Long,
    @SerializedName("payment_id")
    var paymentId: String,
    @SerializedName("total_km")
    var totalKilometers: Double,
    @SerializedName("start_date")
    val startDate: Date,
    @SerializedName("end_date")
    val endDate: Date,
    @SerializedName("mobile_start_date")
    val mobileStartDate: Date?,
    @SerializedName("mobile_end_date")
    val mobileEndDate: Date?,
    @SerializedName("start_km")
    var startKm: Double,
    @SerializedName("start_fuel")
    var startFuel: Int,
    var amount: Double,
    var ended: Int,
    var pre_authorized: Int,
    @SerializedName("bluetooth_token")
    var bluetoothToken: BluetoothToken,
    @SerializedName("card_pro")
    var card_pro: Boolean,
    @SerializedName("card_state")
    var card_state: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeLong(carId)
        parcel.writeString(paymentId)
        parcel.writeDouble(totalKilometers)
        // Dates go through Java serialization; writeSerializable accepts null, which the nullable
        // mobile dates rely on.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(mobileStartDate)
        parcel.writeSerializable(mobileEndDate)
        parcel.writeDouble(startKm)
        parcel.writeInt(startFuel)
        parcel.writeDouble(amount)
        parcel.writeInt(ended)
        parcel.writeInt(pre_authorized)
        // No presence marker is written, so bluetoothToken must be non-null and the reader must
        // call BluetoothToken.CREATOR at this same position.
        bluetoothToken.writeToParcel(parcel, flags)
        // The boolean is stored as an int, with true as 1 and false as 0; the reader maps any
        // nonzero value back to true.
        parcel.writeInt(if (card_pro) 1 else 0)
        parcel.writeString(card_state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateBookingResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateBookingResponse {
            // Arguments must follow writeToParcel's order exactly, because Parcel reads are
            // positional; a misaligned read yields wrong values or a failed cast.
            return ValidateBookingResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                BluetoothToken.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ValidateBookingResponse?> {
            return arrayOfNulls(size)
        }
    }

}
