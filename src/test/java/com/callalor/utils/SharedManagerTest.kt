/*
 * Checks that SharedManager keeps the session and the current drive booking beyond a single
 * instance. Each block writes through one instance and a fresh instance reads back. clear() and
 * setCurrentBooking(null) must remove what was kept.
 */
package com.callalor.utils

import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.preferences.SharedManager
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionOutlivesTheInstanceUntilCleared() {
        SharedManager(context).apply {
            // Client id, client secret, email and password are kept together with the session.
            storeUserCredentials("client", "secret", "ann@example.com", "Secret1")
            updateUserData(UserResp(id = 5, token = "tok", firstName = "Ann", lastName = "Lee", email = "ann@example.com"))
            // a user answer without a token keeps the session's
            updateUserData(UserResp(id = 5, firstName = "Ann", lastName = "Lee", email = "ann@example.com"))
        }
        SharedManager(context).apply {
            // The token "tok" survives the second update, which carried none.
            assertEquals("tok", userToken)
            assertEquals(5L, userData.id)
            // userName joins first and last name with one space.
            assertEquals("Ann Lee", userName)
            assertEquals("client", clientId)
            assertEquals("Secret1", userPassword)
            clear()
        }
        SharedManager(context).apply {
            // After clear, the token reads as an empty string and the user id as 0, not null.
            assertEquals("", userToken)
            assertEquals(0L, userData.id)
        }
    }

    @Test
    fun currentBookingOutlivesTheInstance() {
        val json = """{"state":{"ready":2},"booking":{"id":7,"end_date":"2024-12-25 18:30:00","ended":0,
            "bluetooth_token":{"uuid":"u","token":"t","sessionKey":"k"}},"car":{},"location":{}}"""
        // Parsed with the same "yyyy-MM-dd HH:mm:ss" date pattern, so end_date becomes a Date.
        val booking = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, DrivemodeResponse::class.java)
        SharedManager(context).apply {
            setCurrentBooking(booking)
            setDrivingStarted(true)
        }
        SharedManager(context).apply {
            val kept = getCurrentBooking()!!
            // The end date must survive the round trip unchanged.
            assertEquals(booking.booking.endDate, kept.booking.endDate)
            assertEquals("t", kept.booking.bluetoothToken!!.token)
            assertEquals(2, kept.state!!.ready)
            assertEquals(true, isDrivingStarted())
            // Passing null removes the kept booking, as the next instance shows.
            setCurrentBooking(null)
        }
        assertNull(SharedManager(context).getCurrentBooking())
    }
}
