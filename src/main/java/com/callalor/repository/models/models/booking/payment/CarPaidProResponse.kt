/*
 * Holds one paid car record with its ids, dates, kilometre, fuel and amount figures and its flags.
 * Gson's SerializedName maps snake_case JSON keys onto the properties whose names differ. The
 * class is also Parcelable: writeToParcel puts all seventeen fields into a Parcel, and CREATOR
 * reads them back into a new instance. Both sides must keep the same field order and types, since
 * a Parcel stores no field names.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class CarPaidProResponse(
    var id : Long,
    @SerializedName("user_id")
    var userId : Long,
    @SerializedName("car_id")
    var carId : Long,
    @SerializedName("payment_id")
    var paymentId : String,
    @SerializedName("total_km")
    var totalKilometers : Double,
    @SerializedName("start_date")
    val startDate : Date,
    @SerializedName("end_date")
    val endDate : Date,
    @SerializedName("mobile_start_date")
    val mobileStartDate : Date?,
    @SerializedName("mobile_end_date")
    val mobileEndDate : Date?,
    @SerializedName("start_km")
    var startKm : Double,
    @SerializedName("start_fuel")
    var startFuel : Int,
    var amount : Double,
    var ended : Int,
    var pre_authorized : Int,
    @SerializedName("bluetooth_token")
    var bluetoothToken: Boolean,
    @SerializedName("card_pro")
    var card_pro: Boolean,
    @SerializedName("card_state")
    var card_state: String?): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPaidProResponse> = object : Parcelable.Creator<CarPaidProResponse> {
            override fun createFromParcel(parcel: Parcel): CarPaidProResponse {
                // Arguments follow the constructor order, which matches the write order; a null
                // paymentId or a null start or end date throws here, while the mobile dates and
                // card_state may come back null.
                return CarPaidProResponse(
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
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CarPaidProResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeLong(carId)
        parcel.writeString(paymentId)
        parcel.writeDouble(totalKilometers)
        // Dates go through Java serialization, so a null mobile date is written as null and read
        // back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(mobileStartDate)
        parcel.writeSerializable(mobileEndDate)
        parcel.writeDouble(startKm)
        parcel.writeInt(startFuel)
        parcel.writeDouble(amount)
        parcel.writeInt(ended)
        parcel.writeInt(pre_authorized)
        // Parcel stores the two booleans as ints, 1 for true and 0 for false, and the reader turns
        // any nonzero value back into true.
        parcel.writeInt(if (bluetoothToken) 1 else 0)
        parcel.writeInt(if (card_pro) 1 else 0)
        parcel.writeString(card_state)
    }
}
