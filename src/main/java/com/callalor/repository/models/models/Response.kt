/*
 * Pairs a success flag with an optional, untyped payload that defaults to null.
 */
package com.callalor.repository.models.models

data class Response(val success: Boolean, val data: Any? = null)
