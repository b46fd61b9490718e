/*
 * Groups fuel level, speed and total mileage into one immutable value.
 */
package com.callalor.ble.cbstate

data class DrivingInformation(
    val fuelLevel: Short,
    val speedInHectometers: Int,
    val totalMileage: Int,
)
