package com.callalor.repository.models.models.booking

import com.google.gson.annotations.SerializedName

/**
 * Sent under the same licence_number key as AdditionalDriverSetRequestDetail.
 */
data class AdditionalDriverCheckRequestDetail(
    @SerializedName("licence_number")
    val driverLicence: String
)
