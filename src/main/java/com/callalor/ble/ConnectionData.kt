/*
 * Serializable holder for the token, session key and qnr strings.
 */
package com.callalor.ble

import java.io.Serializable

data class ConnectionData(val token: String, val sessionKey: String, val qnr: String) : Serializable
