/*
 * Bundles three required, non-null values: a Contract, Booking and Cleanliness.
 */
package com.callalor.repository.models.models.booking

class StartBookingRequest(
    var contract: Contract,

    var booking: Booking,

    var cleanliness: Cleanliness
)
