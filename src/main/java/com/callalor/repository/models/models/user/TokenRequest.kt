/*
 * Holds client and user credentials for a token request; grant_type defaults to "password" and
 * register to false.
 */
package com.callalor.repository.models.models.user

class TokenRequest(
    var client_id: String,
    var client_secret: String,
    var username: String,
    var password: String,
    var grant_type: String = "password",
    var register: Boolean = false
)
