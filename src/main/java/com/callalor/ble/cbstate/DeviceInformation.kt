/*
 * Three optional text fields, each null until a value is supplied.
 */
package com.callalor.ble.cbstate

data class DeviceInformation(
    val firmwareRevision: String?=null,
    val softwareRevision: String?=null,
    val manufacturerName: String?=null,
)
