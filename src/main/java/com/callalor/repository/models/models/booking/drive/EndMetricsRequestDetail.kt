/*
 * Carries start and end fuel and km as Ints, plus a mobile_end_date string.
 */
package com.callalor.repository.models.models.booking.drive

class EndMetricsRequestDetail(val start_fuel: Int, val end_fuel: Int, val start_km: Int, val end_km: Int, val mobile_end_date: String)
