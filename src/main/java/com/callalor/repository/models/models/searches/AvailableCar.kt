/*
 * Holds one car returned by a search, with fields mapped from JSON keys through Gson's
 * SerializedName, and lets it travel inside an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Strings go in directly. Nullable numbers
 * and options go in as an int flag, 1 when present and 0 when absent, followed by the value only
 * when it is present. CREATOR rebuilds an instance through the Parcel constructor, and options is
 * nested by handing the same parcel to Options' own writer and CREATOR.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableCar(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("brand") var brand: String?,
    @SerializedName("model") var model: String?,
    @SerializedName("category") var category: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("seats") var seats: Int?,
    @SerializedName("fuel_type") var fuelType: String?,
    @SerializedName("driver_obligations") var driverObligations: String?,
    @SerializedName("fuel_tank") var fuelTank: Double?,
    @SerializedName("require_age") var requireAge: Int?,
    @SerializedName("description") var description: String?,
    @SerializedName("next_available_date") var nextAvailableDate: String? = "",
    @SerializedName("price_per_day") var priceDay: String?,
    @SerializedName("price") var price: Double?,
    @SerializedName("km_price") var kmPrice : Double?,
    @SerializedName("image_front_side") var imageFrontSide: String?,
    @SerializedName("image_front_side_close") var imageFrontSideClose: String?,
    @SerializedName("image_car_side") var imageCarSide: String?,
    var options: Options?
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Options.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-nullable, so it is written as a bare int with no presence flag, matching the
        // first plain readInt in the Parcel constructor.
        parcel.writeInt(id)
        // Parcel strings carry their own null marker, so string fields need no separate flag.
        parcel.writeString(name)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(category)
        parcel.writeString(image)
        // Example: seats = 4 writes 1 then 4, while null writes only 0, so the reader sees 0 and
        // skips reading a value.
        parcel.writeInt(seats?.let { 1 } ?: 0)
        seats?.let { parcel.writeInt(it) }
        parcel.writeString(fuelType)
        parcel.writeString(driverObligations)
        parcel.writeInt(fuelTank?.let { 1 } ?: 0)
        fuelTank?.let { parcel.writeDouble(it) }
        parcel.writeInt(requireAge?.let { 1 } ?: 0)
        requireAge?.let { parcel.writeInt(it) }
        parcel.writeString(description)
        parcel.writeString(nextAvailableDate)
        parcel.writeString(priceDay)
        parcel.writeInt(price?.let { 1 } ?: 0)
        price?.let { parcel.writeDouble(it) }
        parcel.writeInt(kmPrice?.let { 1 } ?: 0)
        kmPrice?.let { parcel.writeDouble(it) }
        parcel.writeString(imageFrontSide)
        parcel.writeString(imageFrontSideClose)
        parcel.writeString(imageCarSide)
        // Options is written inline into the same parcel, so its reader must consume exactly what
        // its writer produced, or every later read shifts.
        parcel.writeInt(options?.let { 1 } ?: 0)
        options?.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel. newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AvailableCar> {
        override fun createFromParcel(parcel: Parcel): AvailableCar {
            return AvailableCar(parcel)
        }

        override fun newArray(size: Int): Array<AvailableCar?> {
            return arrayOfNulls(size)
        }
    }
}
