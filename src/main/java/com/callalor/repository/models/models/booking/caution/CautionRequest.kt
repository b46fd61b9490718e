/*
 * Holds one mutable Long id; as a data class it gets value equality and copy.
 */
package com.callalor.repository.models.models.booking.caution

data class CautionRequest(
    var id: Long
)
