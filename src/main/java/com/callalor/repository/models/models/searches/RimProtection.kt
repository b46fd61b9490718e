/*
 * Holds three texts and two optional prices, filled by Gson with price_per_day mapped to
 * pricePerDay, and passed between components as a Parcelable. Each Double is written as a presence
 * int, followed by the value only when it is non-null. The CREATOR starts from a default instance
 * and then overwrites every field in the order they were written.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RimProtection(
    var title: String? = "",
    var subtitle: String? = "",
    var text: String? = "",
    var price: Double? = 0.0,
    @SerializedName("price_per_day")
    var pricePerDay: Double? = 0.0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeString(text)

        // For example, price = 12.5 writes 1 and then 12.5, while null writes only 0, so the
        // reader must check the flag before it reads a double.
        when (price) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(price!!)
            }
        }

        when (pricePerDay) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(pricePerDay!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RimProtection> = object : Parcelable.Creator<RimProtection> {
            override fun createFromParcel(source: Parcel): RimProtection {
                // Every default value is replaced below, so a price that was written as null comes
                // back as null rather than as the 0.0 default.
                return RimProtection()
                    .apply {
                        title = source.readString()
                        subtitle = source.readString()
                        text = source.readString()
                        price = when (source.readInt()) {
                            0 -> null
                            else -> source.readDouble()
                        }

                        pricePerDay = when (source.readInt()) {
                            0 -> null
                            else -> source.readDouble()
                        }
                    }
            }

            override fun newArray(size: Int): Array<RimProtection?> = arrayOfNulls(size)
        }
    }
}
