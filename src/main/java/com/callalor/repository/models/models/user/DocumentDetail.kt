package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * One side of a scanned document; file is null until an image has been stored.
 */
data class DocumentDetail(
    @SerializedName("file")
    val file: String?
)
