package com.callalor.repository.models.facebook

import com.google.gson.annotations.SerializedName

/**
 * What a completed Facebook sign-in hands to the app: the access token that the backend's Facebook login takes.
 */
data class FacebookUserDetails(
        @SerializedName("token") val token: String?
)
