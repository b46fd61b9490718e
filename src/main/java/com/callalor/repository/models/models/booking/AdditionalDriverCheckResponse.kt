package com.callalor.repository.models.models.booking

import com.google.gson.annotations.SerializedName

/**
 * user is the name of the driver the licence belongs to, shown once the check succeeds.
 */
data class AdditionalDriverCheckResponse(
    @SerializedName("user")
    val user: String
)
