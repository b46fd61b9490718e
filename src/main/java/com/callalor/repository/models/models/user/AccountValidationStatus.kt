/*
 * Pairs a validation status string with its Details object.
 */
package com.callalor.repository.models.models.user

data class AccountValidationStatus(
    val details: Details,
    val status: String
)
