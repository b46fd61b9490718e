/*
 * Groups five car readings, each null unless set, and copy() replaces single readings.
 */
package com.callalor.ble.cbstate

data class CarInformation(
    val drivingInformation: DrivingInformation? = null,
    val status1: Status1? = null,
    val gps1: Gps1? = null,
    val cardMonitoring: CardMonitoring? = null,
    val modemStatus: ModemStatus? = null

)
