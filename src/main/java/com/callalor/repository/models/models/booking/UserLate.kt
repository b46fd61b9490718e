/*
 * Holds one non-null mobile_date kept as a String, not a Date.
 */
package com.callalor.repository.models.models.booking

data class UserLate(
    val mobile_date:String
)
