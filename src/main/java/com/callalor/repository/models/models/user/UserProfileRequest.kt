package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Body of user/update: the changed profile fields nested under "user".
 */
data class UserProfileRequest(
    @SerializedName("user")
    val user: UserProfileRequestDetail
)
