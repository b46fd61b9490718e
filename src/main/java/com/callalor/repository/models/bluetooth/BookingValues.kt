package com.callalor.repository.models.bluetooth

import com.google.gson.annotations.SerializedName

/**
 * The fuel level (percent) and mileage (km) the car's box reported when the booking's car was
 * first reached; initialValueSaved once they are stored.
 */
data class BookingValues(
    @SerializedName("initial_value_saved")
    @JvmField var initialValueSaved: Boolean = false,
    @SerializedName("initial_fuel")
    @JvmField var initialFuel: Int = 0,
    @SerializedName("initial_kilometers")
    @JvmField var initialKilometers: Int = 0
)
