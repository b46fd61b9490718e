package com.callalor.repository.models.models.booking

import com.google.gson.annotations.SerializedName

/**
 * Body of car/book/share/check: the licence to look up, nested under "driver".
 */
data class AdditionalDriverCheckRequest(
    @SerializedName("driver")
    val driver: AdditionalDriverCheckRequestDetail
)
