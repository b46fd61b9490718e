/*
 * Holds one location's details as read from JSON, with the @SerializedName keys mapping snake_case
 * names onto the properties. It implements Parcelable so a whole instance can be passed through an
 * Android Parcel. writeToParcel and createFromParcel must handle the same fields in the same
 * order, since a Parcel carries no field names. Nullable numbers carry a presence flag, while
 * nullable strings rely on writeString storing null.
 */
package com.callalor.repository.models.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Any property missing from the JSON therefore keeps the default shown here.
 */
data class LocationsResponseDetail(
    var id: Int = 0,
    var title: String = "",
    var image: String = "",
    @SerializedName("title_short") var titleShort: String? = "",
    @SerializedName("city_name") var cityName: String? = "",
    @SerializedName("lat") var latitude: Double? = 0.0,
    @SerializedName("long") var longitude: Double? = 0.0,
    @SerializedName("preparation_time") var bookingDelayInHours: Int? = 0,
    @SerializedName("parking_location") var parking_location: String = "",
    @SerializedName("post_rental_time_min") var post_rental_time_min: Int = 0,
    @SerializedName("address_fr") var address_fr: String = "",
    @SerializedName("fuel_price") var fuelPrice: Double = 0.0,
    @SerializedName("fuel_price_petrol") var fuelPricePetrol: Double = 0.0,
    @SerializedName("address_en") var address_en: String = "",
    @SerializedName("exit_instructions_en") var exitInstructionsEn: String = "",
    @SerializedName("exit_instructions_es") var exitInstructionsEs: String = "",
    @SerializedName("exit_instructions_fr") var exitInstructionsFr: String = "",
    @SerializedName("bus_access") var busStation: String? = "",
    @SerializedName("metro_access") var metroStation: String? = "",
    @SerializedName("rer_access") var rerStation: String? = "",
    var enabled: Boolean = false,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout. Adding, removing or moving a field here
     * without the matching change in createFromParcel makes every later read pick up the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeString(image)
            writeString(titleShort)
            writeString(cityName)
            // Nullable numbers are preceded by a flag: 1 when a value follows, 0 for null
            latitude?.let {
                writeInt(1)
                writeDouble(latitude ?: 0.0)
            } ?: writeInt(0)

            longitude?.let {
                writeInt(1)
                writeDouble(longitude ?: 0.0)
            } ?: writeInt(0)

            // For example, a null delay writes a single 0, while a delay of 5 writes 1 and then 5.
            bookingDelayInHours?.let {
                writeInt(1)
                writeInt(bookingDelayInHours ?: 0)
            } ?: writeInt(0)

            writeString(parking_location)
            writeInt(post_rental_time_min)
            writeString(address_fr)
            writeDouble(fuelPrice)
            writeDouble(fuelPricePetrol)
            writeString(address_en)
            writeString(exitInstructionsEn)
            writeString(exitInstructionsEs)
            writeString(exitInstructionsFr)
            writeString(busStation)
            writeString(metroStation)
            writeString(rerStation)
            // The boolean is stored as an int: true becomes 1 and false becomes 0.
            writeInt(if(enabled) 1 else 0)
        }
    }

    /**
     * Android looks up this object through the static CREATOR field to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR: Parcelable.Creator<LocationsResponseDetail> {
        override fun createFromParcel(reader: Parcel): LocationsResponseDetail {
            return reader.run {
                // Reads in exactly the order writeToParcel writes. The strings of non-null
                // properties use !!, so a null string at one of those positions throws instead of
                // being replaced by a default.
                LocationsResponseDetail(
                    id = readInt(),
                    title = readString()!!,
                    image = readString()!!,
                    titleShort = readString(),
                    cityName = readString(),
                    latitude = if (readInt() == 0) null else readDouble(),
                    longitude =  if (readInt() == 0) null else readDouble(),
                    bookingDelayInHours = if (readInt() == 0) null else readInt(),
                    parking_location = readString()!!,
                    post_rental_time_min = readInt(),
                    address_fr = readString()!!,
                    fuelPrice = readDouble(),
                    fuelPricePetrol = readDouble(),
                    address_en = readString()!!,
                    exitInstructionsEn = readString()!!,
                    exitInstructionsEs = readString()!!,
                    exitInstructionsFr = readString()!!,
                    busStation = readString(),
                    metroStation = readString(),
                    rerStation = readString(),
                    enabled = (readInt() == 0) == false)
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LocationsResponseDetail?> {
            return arrayOfNulls(size)
        }

    }

}
