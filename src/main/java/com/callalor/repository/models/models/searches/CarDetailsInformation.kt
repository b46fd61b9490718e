/*
 * Holds a car's mileage figures, pickup instructions in three languages and a list of caution
 * entries, mapped from JSON keys, and moves them through an Android Parcel. The Parcel constructor
 * reads in exactly the order writeToParcel writes: four flagged ints, four strings, then the
 * caution list. The list is written as a presence flag, a count and each CautionDetail's own
 * parcel form. It is read back by calling CautionDetail.CREATOR that many times.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The first five parameters default to null and can be omitted, but the pickup fields and caution
 * must be passed, even as null.
 */
class CarDetailsInformation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("car_id") var carId: Int? = null,
    @SerializedName("day_km") var dayKm: Int? = null,
    @SerializedName("total_km") var totalKm: Int? = null,
    @SerializedName("total_km_text") var totalKmText: String? = null,
    @SerializedName("pickup_instructions_es") var pickupInstructionsEs: String?,
    @SerializedName("pickup_instructions_en") var pickupInstructionsEn: String?,
    @SerializedName("pickup_instructions_fr") var pickupInstructionsFr: String?,
    @SerializedName("caution") var caution: List<CautionDetail>?
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        id = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        carId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        dayKm = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        totalKm = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        totalKmText = parcel.readString(),
        pickupInstructionsEs = parcel.readString(),
        pickupInstructionsEn = parcel.readString(),
        pickupInstructionsFr = parcel.readString(),
        caution = parcel.readInt().takeIf { it != 0 }?.let {
            // Example: a two-item list is written as 1, 2 and then two entries, while an empty
            // list is written as 1, 0 and reads back as an empty list, not null.
            val count = parcel.readInt()
            // The list read back is always a fresh mutable list, whatever list type was written.
            mutableListOf<CautionDetail>().apply {
                repeat(count) {
                    add(CautionDetail.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable int gets a flag of 1 or 0 before its value, so null and present values
        // stay distinguishable.
        parcel.writeInt(id?.let { 1 } ?: 0)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(carId?.let { 1 } ?: 0)
        carId?.let { parcel.writeInt(it) }
        parcel.writeInt(dayKm?.let { 1 } ?: 0)
        dayKm?.let { parcel.writeInt(it) }
        parcel.writeInt(totalKm?.let { 1 } ?: 0)
        totalKm?.let { parcel.writeInt(it) }
        parcel.writeString(totalKmText)
        parcel.writeString(pickupInstructionsEs)
        parcel.writeString(pickupInstructionsEn)
        parcel.writeString(pickupInstructionsFr)
        // The flag precedes the size so that a null list and an empty list round-trip differently.
        parcel.writeInt(caution?.let { 1 } ?: 0)
        caution?.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero means no file descriptors are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel. newArray returns an
     * array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<CarDetailsInformation> {
        override fun createFromParcel(parcel: Parcel): CarDetailsInformation {
            return CarDetailsInformation(parcel)
        }

        override fun newArray(size: Int): Array<CarDetailsInformation?> {
            return arrayOfNulls(size)
        }
    }
}
