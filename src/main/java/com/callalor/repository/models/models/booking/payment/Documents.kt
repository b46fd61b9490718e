/*
 * Wraps the contract string nested under documents in an extension payment response.
 */
package com.callalor.repository.models.models.booking.payment

data class Documents(
    val contract: String)
