/*
 * Booking returned after an extension payment: its end date, kilometre figures, documents and
 * Bluetooth token. Gson maps snake_case keys onto these properties.
 */
package com.callalor.repository.models.models.booking.payment

import com.google.gson.annotations.SerializedName
import com.callalor.repository.models.models.booking.BluetoothToken
import java.util.Date

data class ExtendPayDetailResp(
    @SerializedName("bluetooth_token") val bluetoothToken: BluetoothToken,
    val documents: Documents,
    @SerializedName("end_date") val endDate: Date,
    val id: Int,
    @SerializedName("rental_km_package") val rentalKmPackage: Double,
    @SerializedName("total_km") val totalKm: Double
)
