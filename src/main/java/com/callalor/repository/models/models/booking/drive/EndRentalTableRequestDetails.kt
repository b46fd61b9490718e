/*
 * Pairs a Long booking_id with six Int fields and one source string.
 */
package com.callalor.repository.models.models.booking.drive

class EndRentalTableRequestDetails(val booking_id: Long, val BLE_con: Int, val SIM_con: Int, val INVERS_call: Int, val data_consistency: Int, val source: String, val end_km: Int, val end_fuel: Int)
