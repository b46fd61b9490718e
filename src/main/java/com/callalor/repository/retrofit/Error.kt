/*
 * Immutable error code with an optional Reason; as a data class it compares both values for
 * equality.
 */
package com.callalor.repository.retrofit

data class Error(
    val code: Int,
    val reason: Reason?
)
