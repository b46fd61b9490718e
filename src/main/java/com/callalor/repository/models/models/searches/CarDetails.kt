/*
 * Holds one car record from a search: Gson fills it from JSON via the serialized names, and
 * Android's Parcel mechanism moves it between components through the Parcelable implementation.
 * The secondary constructor and writeToParcel must handle the same fields in the same order,
 * because a Parcel stores bare values with no field names. Nullable numbers and nested objects get
 * an int presence flag before their value. Lists get a flag, then a count, then their elements.
 * CREATOR is the entry point Android uses to rebuild instances from that stream.
 */
package com.callalor.repository.models.models.searches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarDetails(
    @SerializedName("id")
    var id: Int,
    @SerializedName("car_manager_id")
    var carManagerId: Int,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("status")
    var status: String,
    @SerializedName("cloudboxx_id")
    var cloudboxxId: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("name_short")
    var nameShort: String,
    @SerializedName("brand")
    var brand: String,
    @SerializedName("model")
    var model: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("price_day")
    var priceDay: Double,
    @SerializedName("j1")
    var j1: Int,
    @SerializedName("j2")
    var j2: Int,
    @SerializedName("j3")
    var j3: Int,
    @SerializedName("day_prices")
    var dayPrices: String,
    @SerializedName("rental_package")
    var rentalPackage: Int,
    @SerializedName("km_price")
    var kmPrice: Double,
    @SerializedName("location")
    var location: Int,
    @SerializedName("rental_condition")
    var rentalCondition: String?,
    @SerializedName("search_id")
    var searchId: Long,
    @SerializedName("suitcases")
    var suitcases: Int,
    @SerializedName("kilometers")
    var kilometers: Int,
    @SerializedName("horsepower")
    var horsepower: Int,
    @SerializedName("average_consumption")
    var averageConsumption: Double,
    @SerializedName("transmission")
    var transmission: String,
    @SerializedName("seats")
    var seats: Int,
    @SerializedName("year")
    var year: Int,
    @SerializedName("feedback_score")
    var feedbackScore: Float,
    var documents: String? = "",
    @SerializedName("fuel_type")
    var fuelType: String,
    @SerializedName("fuel_type_translation")
    var fuelTypeTranslate: String?,
    @SerializedName("fuel_type_code")
    var fuelTypeCode: String?,
    @SerializedName("require_age")
    var requireAge: Int,
    @SerializedName("fuel_tank")
    var fuelTank: Int,
    @SerializedName("car_inventory")
    var carInventory: String,
    @SerializedName("car_inventory_damage")
    var carInventoryDamage: String?,
    @SerializedName("description")
    var description: String,
    @SerializedName("licence_plate")
    var licencePlate: String,
    @SerializedName("catalogue_status")
    var catalogueStatus: String,
    @SerializedName("min_days_rent")
    var minDaysRent: String?,
    @SerializedName("last_reset")
    var lastReset: String?,
    @SerializedName("caution_amount")
    var cautionAmount: Int,
    @SerializedName("premium_caution_amount")
    var premiumCautionAmount: Int,
    @SerializedName("caution_level")
    var cautionLevel: String,
    @SerializedName("day_km")
    var dayKm: Int,
    @SerializedName("total_price")
    var totalPrice: Double? = 0.0,
    @SerializedName("car_price")
    var carPrice: Double? = 0.0,
    @SerializedName("delivery_price")
    var deliveryPrice: Double? = 0.0,
    @SerializedName("total_km")
    var totalKm: String?,
    @SerializedName("total_additionnal_km_price")
    var totalAdditionalKmPrice: Double,
    @SerializedName("total_additionnal_km")
    var totalAdditionalKm: Int,
    @SerializedName("total_valet_price")
    var totalValetPrice: Double = 0.0,
    @SerializedName("total_caution_option_price")
    var totalCautionOptionPrice: Double,
    @SerializedName("total_coupon")
    var totalCoupon: Double = 0.0,
    @SerializedName("booking_duration")
    var bookingDuration: Double,
    @SerializedName("booking_information")
    var bookingInformation: CarDetailsInformation?,
    var caution: MutableList<CautionDetail>?,
    @SerializedName("information")
    var information: CarDetailsInformation?,
    @SerializedName("features")
    var features: List<CarFeatures>?,
    @SerializedName("credit_earned")
    var creditEarned: Double? = null,
    @SerializedName("list_of_delivery_cities")
    var listOfDeliveryCities: List<String>? = null,

    @SerializedName("rim_protection")
    var rimProtection: RimProtection? = RimProtection(),
    @SerializedName("image_car_side")
    var imageCarSide: String? = ""
) : Parcelable {

    // Rebuilds an instance by reading the Parcel in exactly the order writeToParcel wrote it. Each
    // argument is passed by position to the primary constructor, so the reads must also follow the
    // property order. Every readString()!! stands for a non-null String property, and reading
    // throws if a null string was written in that slot. A single misordered read shifts every
    // later value onto the wrong field.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else CarDetailsInformation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<CautionDetail>().apply {
            // The count is read once when the range is built. A written size of 3 gives 1..3 and
            // three element reads, and a size of 0 gives the empty range 1..0, so no elements are
            // read and an empty list results.
            for (i in 1..parcel.readInt()) {
                add(CautionDetail.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else CarDetailsInformation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<CarFeatures>().apply {
            // Features follow the same scheme as the caution list: the presence flag is already
            // consumed, then a count, then that many elements, each read through
            // CarFeatures.CREATOR.
            for (i in 1..parcel.readInt()) {
                add(CarFeatures.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else RimProtection.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    )

    // Writes every property in declaration order; the Parcel constructor above reads them back
    // positionally. A new property has to be added at the same position in both places, or all the
    // fields after it decode wrongly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(carManagerId)
        // Parcel has no boolean call used here, so enabled travels as 1 or 0 and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(cloudboxxId)
        parcel.writeString(name)
        parcel.writeString(nameShort)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(category)
        parcel.writeString(image)
        parcel.writeDouble(price)
        parcel.writeDouble(priceDay)
        parcel.writeInt(j1)
        parcel.writeInt(j2)
        parcel.writeInt(j3)
        parcel.writeString(dayPrices)
        parcel.writeInt(rentalPackage)
        parcel.writeDouble(kmPrice)
        parcel.writeInt(location)
        // writeString accepts null, so nullable strings such as rentalCondition need no flag. The
        // reader uses readString() without !! for these slots.
        parcel.writeString(rentalCondition)
        parcel.writeLong(searchId)
        parcel.writeInt(suitcases)
        parcel.writeInt(kilometers)
        parcel.writeInt(horsepower)
        parcel.writeDouble(averageConsumption)
        parcel.writeString(transmission)
        parcel.writeInt(seats)
        parcel.writeInt(year)
        parcel.writeFloat(feedbackScore)
        parcel.writeString(documents)
        parcel.writeString(fuelType)
        parcel.writeString(fuelTypeTranslate)
        parcel.writeString(fuelTypeCode)
        parcel.writeInt(requireAge)
        parcel.writeInt(fuelTank)
        parcel.writeString(carInventory)
        parcel.writeString(carInventoryDamage)
        parcel.writeString(description)
        parcel.writeString(licencePlate)
        parcel.writeString(catalogueStatus)
        parcel.writeString(minDaysRent)
        parcel.writeString(lastReset)
        parcel.writeInt(cautionAmount)
        parcel.writeInt(premiumCautionAmount)
        parcel.writeString(cautionLevel)
        parcel.writeInt(dayKm)
        // Nullable Doubles cannot go through writeDouble directly, so a presence flag comes first.
        // For example, totalPrice = null writes only 0, while 12.5 writes 1 and then 12.5. The
        // reader checks the flag before deciding whether to read a double.
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice!!)
        }
        if (carPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(carPrice!!)
        }
        if (deliveryPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryPrice!!)
        }
        parcel.writeString(totalKm)
        parcel.writeDouble(totalAdditionalKmPrice)
        parcel.writeInt(totalAdditionalKm)
        parcel.writeDouble(totalValetPrice)
        parcel.writeDouble(totalCautionOptionPrice)
        parcel.writeDouble(totalCoupon)
        parcel.writeDouble(bookingDuration)

        // The nested object is written inline through its own writeToParcel, not through
        // writeParcelable, so no class name is stored. The reader must call
        // CarDetailsInformation.CREATOR directly at this point.
        if (bookingInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingInformation!!.writeToParcel(parcel, flags)
        }

        // A list is written as the flag, then the size, then the elements. A list of two caution
        // details writes 1, 2 and then both bodies, while an empty list writes 1 and 0 and is read
        // back as an empty list, not null.
        if (caution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size has to come before the elements, because the reader sets its loop bound
            // from this value before creating any element.
            parcel.writeInt(caution!!.size)
            caution!!.forEach { it.writeToParcel(parcel, flags) }
        }

        // The same presence-flag scheme as bookingInformation, applied to the second
        // CarDetailsInformation value. Its position after the caution list must match the read
        // order.
        if (information == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            information!!.writeToParcel(parcel, flags)
        }

        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features!!.size)
            features!!.forEach { it.writeToParcel(parcel, flags) }
        }

        // creditEarned defaults to null, unlike the other nullable prices that default to 0.0. The
        // flag therefore matters here for ordinary instances as well.
        if (creditEarned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(creditEarned!!)
        }

        // writeStringList records its own length and handles a null list, so no extra flag is
        // written. createStringArrayList on the reading side reverses this and returns null for a
        // null list.
        parcel.writeStringList(listOfDeliveryCities)

        // A rimProtection written as null (flag 0) is read back as null, not as the default
        // RimProtection() instance.
        if (rimProtection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rimProtection!!.writeToParcel(parcel, flags)
        }

        // The image of the car's side is the final value in the stream, and its read must stay
        // last in the Parcel constructor.
        parcel.writeString(imageCarSide)
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, which is why the companion
    // object carries that name.
    companion object CREATOR : Parcelable.Creator<CarDetails> {
        override fun createFromParcel(parcel: Parcel): CarDetails {
            return CarDetails(parcel)
        }

        /**
         * The array starts with every slot set to null; the framework fills in the entries
         * afterwards.
         */
        override fun newArray(size: Int): Array<CarDetails?> {
            return arrayOfNulls(size)
        }
    }
}
