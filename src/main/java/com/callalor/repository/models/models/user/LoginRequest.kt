/*
 * Nests one LoginRequestDetail under the field user for serialization.
 */
package com.callalor.repository.models.models.user

data class LoginRequest(

        val user : LoginRequestDetail
)
