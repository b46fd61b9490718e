package com.callalor.repository.models.models

import com.google.gson.annotations.SerializedName

/**
 * Body of user/push/token: the device's FCM token nested under "user".
 */
data class PushRequest(
    @SerializedName("user")
    val user: PushDetail
)
