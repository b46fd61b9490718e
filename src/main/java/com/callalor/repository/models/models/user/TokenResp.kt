/*
 * Holds an access token and its type, both null until set; expires_in starts at 0.
 */
package com.callalor.repository.models.models.user

class TokenResp {
    var access_token: String? = null
    var expires_in: Long = 0
    var token_type: String? = null
}
