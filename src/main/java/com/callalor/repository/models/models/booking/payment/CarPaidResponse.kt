/*
 * Holds a paid car booking as Gson builds it from JSON, with snake_case keys mapped through
 * SerializedName. It is Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must use the same field order and types, and CREATOR rebuilds
 * instances from that stream.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callalor.repository.models.models.booking.BluetoothToken
import java.util.Date

class CarPaidResponse(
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
    /**
     * Reads values in exactly the order writeToParcel writes them, and any mismatch shifts every
     * later read. paymentId uses !! and the two required dates are cast to non-null Date, so a
     * null written there throws here.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeLong(carId)
        parcel.writeString(paymentId)
        parcel.writeDouble(totalKilometers)
        // Dates are written with Java serialization. The nullable mobile dates may be written as
        // null and come back null through the Date? casts.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(mobileStartDate)
        parcel.writeSerializable(mobileEndDate)
        parcel.writeDouble(startKm)
        parcel.writeInt(startFuel)
        parcel.writeDouble(amount)
        parcel.writeInt(ended)
        parcel.writeInt(pre_authorized)
        // The token is written inline with no null marker, so BluetoothToken.CREATOR must read it
        // back at this same point.
        bluetoothToken.writeToParcel(parcel, flags)
        // card_pro is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(card_pro) 1 else 0)
        parcel.writeString(card_state)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which the companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<CarPaidResponse> {
        override fun createFromParcel(parcel: Parcel): CarPaidResponse {
            return CarPaidResponse(parcel)
        }

        override fun newArray(size: Int): Array<CarPaidResponse?> {
            return arrayOfNulls(size)
        }
    }
}
