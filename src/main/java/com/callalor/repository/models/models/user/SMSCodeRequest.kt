package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Body of POST user/account/sms: the code the user received by SMS.
 */
data class SMSCodeRequest(
    @SerializedName("code")
    val code: String
)
