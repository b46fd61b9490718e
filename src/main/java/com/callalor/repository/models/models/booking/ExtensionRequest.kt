/*
 * Immutable request pairing a nullable datetime string with a nullable kmpa_km integer.
 */
package com.callalor.repository.models.models.booking

data class ExtensionRequest(val datetime: String?, val kmpa_km: Int?)
