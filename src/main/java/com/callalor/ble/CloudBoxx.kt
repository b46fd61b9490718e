/*
 * Data holder that pairs a qnr string with an integer signal strength.
 */
package com.callalor.ble

data class CloudBoxx(val qnr: String, val signalStrength: Int)
