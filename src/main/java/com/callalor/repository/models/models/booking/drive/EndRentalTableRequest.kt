package com.callalor.repository.models.models.booking.drive

import com.google.gson.annotations.SerializedName

/**
 * Body of car/book/end-rental-table: the connection report nested under "end_rental_table".
 */
data class EndRentalTableRequest(
    @SerializedName("end_rental_table")
    val endRentalTable: EndRentalTableRequestDetails
)
