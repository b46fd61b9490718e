/*
 * Holds one token string in a single property named fcm_token.
 */
package com.callalor.repository.models.models

data class PushDetail(val fcm_token: String)
