/*
 * Pairs car details with a BookingRequestFromFragment value in one data object.
 */
package com.callalor.repository.models.models.booking

import com.callalor.repository.models.models.searches.CarDetails

data class BookingGetCar(
    var car: CarDetails,
    var fragment: BookingRequestFromFragment
)
