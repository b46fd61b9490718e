package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Body of verifications/token: the document to scan, "ID_CARD" or "DRIVING_LICENSE".
 */
data class IxrerexScanRequest(
    @SerializedName("type")
    val type: String
)
