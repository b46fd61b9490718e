/*
 * Mutable holder for booking details, all as strings: dates, driver name and phone, address, seat
 * and chain options, station, car, and booking and user ids.
 */
package com.callalor.repository.zendesk

class ZendeskRequest(var startDate: String, var endDate: String, var firstName: String, var lastName: String, var countryCode: String,
    var phoneNumber: String, var address: String, var babySeat: String, var childSeat: String, var snowChains: String, var station: String, var car: String,
    var bookingId: String, var userId: String)
