package com.callalor.repository.models.models.car

import com.google.gson.annotations.SerializedName

/**
 * Reply to car/status/{booking_id}. position is null when the car could not be located.
 */
data class CarInversStatus(
    @SerializedName("position")
    val position: CarPosition?
)
