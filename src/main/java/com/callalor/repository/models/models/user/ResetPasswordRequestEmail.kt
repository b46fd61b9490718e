package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Body of user/password/reset: the account's e-mail nested under "user".
 */
data class ResetPasswordRequestEmail(
    @SerializedName("user")
    val user: ResetPasswordRequestEmailDetail
)
