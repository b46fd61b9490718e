/*
 * Bundles one position fix: coordinates, timestamp, speed, HDOP, quality and satellites.
 */
package com.callalor.ble.cbstate

data class Gps1(
    val latitude: Float,
    val longitude: Float,
    val timestamp: Int,
    val speed: Short,
    val hdop: Short,
    val quality: Byte,
    val satellites: Byte,

)
