/*
 * Holds a booking in progress as mutable, mostly nullable fields, with two methods that clear
 * different subsets of them.
 */
package com.callalor.repository.models.classes

import com.callalor.repository.models.models.searches.CarDetails
import com.callalor.repository.models.models.searches.SearchResponse
import org.threeten.bp.LocalDateTime

class BookingInformation {
    var searchedCar: CarDetails? = null
    var carId: String? = null
    var departureTime: LocalDateTime? = null
    var arrivalTime: LocalDateTime? = null
    var stationDetail: SearchResponse? = null
    var model: String? = null
    var carName: String? = null
    var options: BookingOptions? = null
    var bookingRequested = false
    var deliveryRequested = false
    var rimProtection = false
    var recommendation: String? = null

    /**
     * arrivalTime and rimProtection are not reset here, so they carry over into the next booking.
     */
    fun removeBookingInfo() { //Save the rest
        departureTime = null
        stationDetail = null
        model = null
        carName = null
        carId = null
        searchedCar = null
        options = null
        bookingRequested = false
        deliveryRequested = false
        recommendation = null
    }

    /**
     * Clears only the car fields and keeps times, station and flags; it returns the same instance
     * so calls can be chained.
     */
    fun removeCarInfo(): BookingInformation {
        model = null
        carName = null
        carId = null
        searchedCar = null
        options = null
        return this
    }
}
