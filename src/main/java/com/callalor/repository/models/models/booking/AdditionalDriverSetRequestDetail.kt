/*
 * Holds a driver id paired with a licence number string.
 */
package com.callalor.repository.models.models.booking

class AdditionalDriverSetRequestDetail(
    var id: Long,
    var licence_number: String
)
