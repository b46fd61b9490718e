/*
 * Pairs a new password with its confirmation value; both are immutable strings.
 */
package com.callalor.repository.models.models.user

data class ResetPasswordRequestDetail(val password:String,val password_confirmation:String)
