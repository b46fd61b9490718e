/*
 * Holds one new user's sign-up fields as mutable properties; RegisterRequest nests an instance
 * under its user property.
 */
package com.callalor.repository.models.models.user

data class RegisterDetails(
    var first_name: String,
    var last_name: String,
    var email: String,
    var birth_date: String,
    var password: String,
    var gender: String,
    var subscribe_promotions:Int,
    var facebook_token:String?,
    var facebook_profile : String?
)
