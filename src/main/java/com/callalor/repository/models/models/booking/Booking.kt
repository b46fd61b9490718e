/*
 * Gson model of a booking start: km count, fuel level and mobile start date, serialized under
 * snake_case JSON keys.
 */
package com.callalor.repository.models.models.booking

import com.google.gson.annotations.SerializedName

class Booking(@SerializedName("start_km")
              var startKm: Int,
              @SerializedName("start_fuel")
              var startFuel: Int,
              @SerializedName("mobile_start_date")
              var mobileStartDate: String
)
