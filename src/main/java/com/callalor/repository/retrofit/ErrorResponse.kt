/*
 * Carries the fields of an error reply; every one is nullable, so any may be missing.
 */
package com.callalor.repository.retrofit

data class ErrorResponse(
    val error: Error?,
    val code:Int?,
    val apiCode:Int?,
    val message: String?
)
