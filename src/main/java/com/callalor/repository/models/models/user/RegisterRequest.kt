/*
 * Wraps one RegisterDetails instance as the user property of a request object.
 */
package com.callalor.repository.models.models.user

data class RegisterRequest(

    var user: RegisterDetails
)
