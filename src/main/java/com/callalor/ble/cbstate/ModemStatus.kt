/*
 * Holds one modem status reading: signal quality, registration states, cell identifiers, local IP
 * bytes and eps.
 */
package com.callalor.ble.cbstate

@Suppress("unused")
data class ModemStatus(
    val signalQuality: Byte,
    val gsmRegState: Byte,
    val gprsRegState: Byte,
    val act: Byte,
    val locationAreaCode: Short,
    val cellId: Int,
    val mcc: Short,
    val mnc: Short,
    val localIp: List<Byte>,
    val eps: Byte
)
