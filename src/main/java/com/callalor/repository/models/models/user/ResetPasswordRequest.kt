package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Body of user/password/set: the new password nested under "user".
 */
data class ResetPasswordRequest(
    @SerializedName("user")
    val user: ResetPasswordRequestDetail
)
