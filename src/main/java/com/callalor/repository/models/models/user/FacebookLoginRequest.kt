/*
 * Wraps one required token string, the only field serialized for this request.
 */
package com.callalor.repository.models.models.user

data class FacebookLoginRequest(
        val token: String
)
