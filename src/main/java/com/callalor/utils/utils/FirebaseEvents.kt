/*
 * Logs the car's Bluetooth connect and disconnect events to Firebase Analytics, both through one
 * helper.
 */
package com.callalor.utils.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Analytics events of the car's Bluetooth connection. */
object FirebaseEvents {
    fun carBluetoothConnectedEvent(bookingId: Long) = log("car_bluetooth_connected", bookingId)

    fun carBluetoothDisconnectedEvent(bookingId: Long) = log("car_bluetooth_disconnected", bookingId)

    /**
     * Every event carries the booking id as a long under "booking_id", so the two events can be
     * matched to one booking.
     */
    private fun log(event: String, bookingId: Long) =
        Firebase.analytics.logEvent(event, Bundle().apply { putLong("booking_id", bookingId) })
}
