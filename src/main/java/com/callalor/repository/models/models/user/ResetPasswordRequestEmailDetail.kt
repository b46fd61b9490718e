/*
 * The e-mail that ResetPasswordRequestEmail nests under "user" for a password reset.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestEmailDetail(
    @SerializedName("email")
    val email: String
)
