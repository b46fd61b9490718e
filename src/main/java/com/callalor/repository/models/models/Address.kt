/*
 * Groups an address line with its emplacement and floor as immutable strings.
 */
package com.callalor.repository.models.models

data class Address(
    val address: String,
    val emplacement: String,
    val floor: String
)
