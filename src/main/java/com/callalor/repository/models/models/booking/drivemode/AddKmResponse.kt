/*
 * Carries a booking response that Gson fills through the @SerializedName keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel lays the fields out in declaration
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. Nested objects are handed off to their own writeToParcel and creators.
 */
package com.callalor.repository.models.models.booking.drivemode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AddKmResponse(
    @SerializedName("booking_id")
    val bookingId: Int?,
    @SerializedName("title_1")
    val title1: String?,
    @SerializedName("title_2")
    val title2: String?,
    @SerializedName("title_3")
    val title3: String?,
    val car: Car?,
    @SerializedName("actual_state")
    val actualState: ActualState?,
    @SerializedName("add_km")
    val addKm: AddKm?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Car.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ActualState>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AddKm>().createFromParcel(parcel)
    )

    /**
     * Strings use writeString, which carries null by itself, so only the Int and the nested
     * objects get a presence flag. For example, bookingId 7 with car null writes 1, 7, the three
     * strings, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingId)
        }
        parcel.writeString(title1)
        parcel.writeString(title2)
        parcel.writeString(title3)
        if (car == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            car.writeToParcel(parcel, flags)
        }
        if (actualState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actualState.writeToParcel(parcel, flags)
        }
        if (addKm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addKm.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is the field name that Android's Parcelable lookup expects. newArray
     * returns an array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<AddKmResponse> {
        override fun createFromParcel(parcel: Parcel): AddKmResponse {
            return AddKmResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddKmResponse?> {
            return arrayOfNulls(size)
        }
    }


}
