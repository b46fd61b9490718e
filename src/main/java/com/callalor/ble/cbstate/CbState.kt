/*
 * Combines device and car information, each defaulting to a freshly constructed instance.
 */
package com.callalor.ble.cbstate

data class CbState(
    val deviceInformation: DeviceInformation=DeviceInformation(),
    val carInformation: CarInformation= CarInformation()
)
