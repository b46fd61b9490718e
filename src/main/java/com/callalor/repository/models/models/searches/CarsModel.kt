/*
 * Holds a car search entry with model, location and two optional AvailableCar values, filled by
 * Gson and carried between Android components as a Parcelable. writeToParcel writes the two
 * strings, then, for each AvailableCar, a presence int followed by that object's own parcel data,
 * and CREATOR reads everything back in the same order.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarsModel(
    @SerializedName("model")
    var model: String? = "",
    @SerializedName("location")
    var location: String? = "",
    @SerializedName("available")
    var available: AvailableCar? = null,
    @SerializedName("late_departure")
    var lateDeparture: AvailableCar? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarsModel> = object : Parcelable.Creator<CarsModel> {
            override fun createFromParcel(source: Parcel): CarsModel {
                return CarsModel(source.readString(), source.readString())
                    .apply {
                        // A 0 flag means the value was null; any other flag means an AvailableCar
                        // follows, and its CREATOR consumes exactly what its writeToParcel wrote.
                        available = when (source.readInt()) {
                            0 -> null
                            else -> AvailableCar.CREATOR.createFromParcel(source)
                        }

                        lateDeparture = when (source.readInt()) {
                            0 -> null
                            else -> AvailableCar.CREATOR.createFromParcel(source)
                        }
                    }
            }

            override fun newArray(size: Int): Array<CarsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(model)
        writeString(location)

        when (available) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The when above already ruled out null, so the !! holds, and the nested data must
                // come right after the 1 flag so that the reader finds it there.
                dest.run { available!!.writeToParcel(dest, flags) }
            }
        }

        when (lateDeparture) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                dest.run { lateDeparture!!.writeToParcel(dest, flags) }
            }
        }
    }
}
