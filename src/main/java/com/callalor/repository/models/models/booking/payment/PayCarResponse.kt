/*
 * Holds one car booking's payment result, with JSON keys bound through Gson's SerializedName and
 * the other properties read under their own names. It implements Parcelable so it can pass between
 * Android components: writeToParcel emits every field in a fixed order, and the private
 * constructor reads them back in that same order. CREATOR is the entry point that the platform
 * calls to rebuild it. Nullable numbers and nested objects go behind an int flag, 0 for null and 1
 * before the value, while nullable strings and dates are written directly.
 */
package com.callalor.repository.models.models.booking.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callalor.repository.models.models.booking.BluetoothToken
import java.util.Date

data class PayCarResponse(
  var id: Long,
  @SerializedName("user_id")
  var userId: Long,
  @SerializedName("car_id")
  var carId: Long,
  @SerializedName("payment_id")
  var paymentId: String,
  @SerializedName("total_km")
  var totalKilometers: Double,
  @SerializedName("kilometer_package")
  var totalKilometersPackage: Double,
  @SerializedName("start_date")
  val startDate: Date,
  @SerializedName("end_date")
  val endDate: Date,
  @SerializedName("mobile_start_date")
  val mobileStartDate: Date?,
  @SerializedName("mobile_end_date")
  val mobileEndDate: Date?,
  @SerializedName("share_user_id")
  val shareUserId: Long?,
  @SerializedName("start_km")
  var startKm: Double,
  @SerializedName("start_fuel")
  var startFuel: Int,
  var amount: Double,
  var ended: Int,
  var additional_kmpa: AdditionalKm?,
  var linked: Int,
  var valet: String?,
  var contract: String? = "",
  var pre_authorized: Int,
  @SerializedName("bluetooth_token")
  var bluetoothToken: BluetoothToken?,
  @SerializedName("extra_km_price")
  var extraKmPrice: Double,
  @SerializedName("card_pro")
  var card_pro: Boolean,
  @SerializedName("partner_logo")
  var partnerLogo: String?,
  @SerializedName("caution_option")
  var cautionOption: String?,
  @SerializedName("caution_amount")
  var cautionAmount: Int?,
  @SerializedName("card_state")
  var card_state: String?
) : Parcelable {
  /**
   * Rebuilds the object by reading values in exactly the order writeToParcel writes them, so
   * adding, removing or reordering a field on one side without the other shifts every later read.
   * The default for contract never applies here, because a value is always passed.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readSerializable() as Date,
    parcel.readSerializable() as Date,
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readDouble(),
    parcel.readInt(),
    parcel.readDouble(),
    parcel.readInt(),
    if (parcel.readInt() == 0) null else AdditionalKm.CREATOR.createFromParcel(parcel),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    if (parcel.readInt() == 0) null else BluetoothToken.CREATOR.createFromParcel(parcel),
    parcel.readDouble(),
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(userId)
    parcel.writeLong(carId)
    parcel.writeString(paymentId)
    parcel.writeDouble(totalKilometers)
    parcel.writeDouble(totalKilometersPackage)
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(endDate)
    parcel.writeSerializable(mobileStartDate)
    parcel.writeSerializable(mobileEndDate)
    // The flag int guards the nullable Long: null writes only 0, while 42 writes 1 and then 42,
    // which matches the readInt check in the constructor.
    if (shareUserId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(shareUserId)
    }
    parcel.writeDouble(startKm)
    parcel.writeInt(startFuel)
    parcel.writeDouble(amount)
    parcel.writeInt(ended)
    // A nested Parcelable goes after a presence flag and then writes its own fields inline, so the
    // constructor reads it back by calling the matching CREATOR directly.
    if (additional_kmpa == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      additional_kmpa!!.writeToParcel(parcel, flags)
    }
    parcel.writeInt(linked)
    parcel.writeString(valet)
    parcel.writeString(contract)
    parcel.writeInt(pre_authorized)
    if (bluetoothToken == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      bluetoothToken!!.writeToParcel(parcel, flags)
    }
    parcel.writeDouble(extraKmPrice)
    // The Boolean is stored as 1 or 0 and is read back as readInt() != 0.
    parcel.writeInt(if (card_pro) 1 else 0)
    parcel.writeString(partnerLogo)
    parcel.writeString(cautionOption)
    if (cautionAmount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(cautionAmount!!)
    }
    parcel.writeString(card_state)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This object is named CREATOR because Android looks up a static field with that name to
   * unparcel this type.
   */
  companion object CREATOR : Parcelable.Creator<PayCarResponse> {
    override fun createFromParcel(parcel: Parcel): PayCarResponse {
      return PayCarResponse(parcel)
    }

    override fun newArray(size: Int): Array<PayCarResponse?> {
      return arrayOfNulls(size)
    }
  }

}
