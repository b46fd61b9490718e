package com.callalor.repository.models.models.booking

import com.google.gson.annotations.SerializedName

/**
 * Body of car/book/share/set, nested under "driver" like the check request.
 */
data class AdditionalDriverSetRequest(
    @SerializedName("driver")
    val driver: AdditionalDriverSetRequestDetail?
)
