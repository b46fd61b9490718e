package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * The credentials LoginRequest nests under "user".
 */
data class LoginRequestDetail(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
