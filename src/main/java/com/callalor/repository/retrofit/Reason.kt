/*
 * Wraps a single non-null error string in a data class.
 */
package com.callalor.repository.retrofit

data class Reason(
    val error: String
)
