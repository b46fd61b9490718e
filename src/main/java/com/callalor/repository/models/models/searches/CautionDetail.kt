/*
 * Holds a caution option that Gson fills from JSON and that Android passes as a Parcelable. The
 * parcel layout is identifier, title, the nullable default flag as one or two ints, amount, fee,
 * perDay and the guarantees list. createFromParcel reads the fields back in exactly that order, so
 * any change to one side must be made to the other as well.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CautionDetail(
    @SerializedName("identifier")
    var identifier: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("default")
    var default: Boolean? = false,
    @SerializedName("amount")
    var amount: String? = "",
    @SerializedName("fee")
    var fee: Double = 0.0,
    @SerializedName("per_day")
    var perDay: Double = 0.0,
    @SerializedName("guarantees")
    var guarantees: List<String>? = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(identifier)
        writeString(title)
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. For
        // example, default = false writes 1 and 0, while null writes only 0.
        when (default) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt((when (default) {
                    true -> 1
                    else -> 0
                }))
            }
        }
        writeString(amount)
        writeDouble(fee)
        writeDouble(perDay)
        writeStringList(guarantees)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CautionDetail> = object : Parcelable.Creator<CautionDetail> {
            override fun createFromParcel(source: Parcel): CautionDetail = with(source) {
                CautionDetail(
                    readString(),
                    readString(),
                    default = when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    },
                    amount = readString(),
                    fee = readDouble(),
                    perDay = readDouble(),
                    guarantees = createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<CautionDetail?> = arrayOfNulls(size)
        }
    }
}
