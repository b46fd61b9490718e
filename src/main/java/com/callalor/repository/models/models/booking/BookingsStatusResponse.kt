/*
 * Status response with optional numeric code and status text, null by default.
 */
package com.callalor.repository.models.models.booking

class BookingsStatusResponse(
    var code: Int? = null,
    var status: String? = null
)
