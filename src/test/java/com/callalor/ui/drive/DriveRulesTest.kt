/*
 * Covers the Drive tab's edge cases: which screen each booking state picks, a box that refuses
 * commands, when a pending end request is dropped or kept, payments that fail by default, and
 * kilometres driven over the package. reopenDrive() switches to Home and back, so the tab is
 * rebuilt from the backend's current state. That lets a test move one booking through its states
 * with api() and markPaid without relaunching the app.
 */
package com.callalor.ui.drive

import com.callalor.R
import com.callalor.ui.drive.tabs.drivemode.DmStartFragment
import com.callalor.ui.drive.tabs.drivemode.DriveEndFragment
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.utils.preferences.SharedManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen, so the drive screens' option lists get room to lay out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class DriveRulesTest : DriveHarness() {

    /**
     * Leaving the tab and coming back makes the Drive screen reload the booking rather than keep
     * the view it had.
     */
    private fun reopenDrive() {
        val tabs = view(R.id.bottomNavigation) as BottomNavigationView
        tabs.selectedItemId = R.id.home_navigation
        // Lets the Home switch finish before the Drive tab is selected again.
        settle()
        tabs.selectedItemId = R.id.drive_navigation
        frames()
    }

    @Test
    fun theReadyStatePicksTheDriveScreen() {
        // A session with no booking yet, so the tab offers to book.
        storeSession("demo@callalor.test")
        openDrive()
        assertNotNull(shown(R.id.btnBooking)) // no booking
        // booking() stores the same session again and creates the booking behind the open screen,
        // which only shows it after reopenDrive().
        val booking = booking()
        reopenDrive() // 0: the checklist, no start while the deposit is unpaid
        assertNotNull(shown(R.id.includeBookingStatus))
        assertNull(shown(R.id.btnStartRental))
        // The deposit is paid straight through the backend, bypassing the UI, to move the state
        // from 0 to 1.
        backend.markPaid(api("car/book/capture/create", """{"capture": {"booking_id": ${booking.id}, "card_id": "card_demo_4242"}}""")
            .get("payment_intent_secret").asString)
        reopenDrive() // 1: ready to start
        assertNull(shown(R.id.includeBookingStatus))
        assertNotNull(shown(R.id.btnStartRental))
        // Starting through the backend moves the state to 2.
        api("bookings/${booking.id}/start", """{"booking": {}}""")
        reopenDrive() // 2: driving
        assertNotNull(shown<DmStartFragment>())
        // A stored end request turns the driving state into the end screen.
        SharedManager(app).setDriveEndRequested(true)
        reopenDrive() // 2 with its end asked: the end, from the booking's start values when the box sent nothing
        assertNotNull(shown<DriveEndFragment>())
        // The start mileage comes from the booking's own startKm, 12040.
        assertEquals("12040 km", text(R.id.startKM))
        assertEquals("-", text(R.id.consumedKM))
    }

    @Test
    fun aCommandTheBoxRefusesLeavesTheCarLockedAndDropsTheLink() {
        val booking = booking(deposit = true, started = true)
        // Any session key other than the booking's second key makes the box refuse.
        val box = carBox(booking, sessionKey = "YW5vdGhlciBzZXNzaW9uIGtleQ==")
        openDrive()
        box.connect()
        assertTrue(shown(R.id.imgKey)!!.isEnabled) // connected, the car shown closed
        press(R.id.keyOpen)
        // After the refusal the car stays both locked and immobilized.
        assertTrue(box.isLocked && box.isImmobilized)
        // The key is disabled and the screen goes back to connecting, which shows the link was
        // dropped.
        assertFalse(shown(R.id.imgKey)!!.isEnabled)
        assertEquals("Connecting to the car…", text(R.id.txtMessage))
    }

    @Test
    fun theEndIsDroppedWhenTheServerAnswersAndKeptWhenItCannotBeSent() {
        val booking = booking(deposit = true, started = true)
        backend.setCarBox(1, 100.0, 50) // an odometer below the start, which the server refuses
        openDrive()
        press(R.id.fabDriveOptions); tap("End my rental")
        press(R.id.carLockedSwitch); press(R.id.forgotNothingSwitch); tap("End the rental")
        // The backend refused the end, so the booking stays started.
        assertEquals("started", booking.status)
        assertNotNull(shown(R.id.not_now)) // the end counts as sent: the rating is asked
        tap("Not now")
        // Reads the pending end request that the app keeps under "end_metrics_request" in its
        // "callalor_shared" preferences; mode 0 is MODE_PRIVATE.
        val endRequest = { app.getSharedPreferences("callalor_shared", 0).getString("end_metrics_request", null) }
        // Null because the server answered, even though its answer was a refusal.
        assertNull(endRequest())

        reopenDrive()
        press(R.id.fabDriveOptions); tap("End my rental")
        backend.stop() // offline
        press(R.id.carLockedSwitch); press(R.id.forgotNothingSwitch); tap("End the rental")
        // Offline, the end fails with the generic toast.
        assertEquals("Something went wrong. Please try again.", toast())
        // The end request kept for later sending names this booking.
        assertTrue(endRequest()!!.contains("\"booking_id\":${booking.id}"))
    }

    @Test
    fun extraKmAndExtensionAreUnpaidByDefault() {
        // No paid() call in this test, so both payments run under the unpaid default status.
        val booking = booking(deposit = true, started = true)
        openDrive()
        press(R.id.fabDriveOptions); tap("Add kilometres")
        (shown(R.id.sliderKm) as Slider).value = 50f
        // The add-kilometre payment fails, so the state screen says so and kmpaKm stays 0.
        press(R.id.btnPay); press(R.id.payButton); frames(3000)
        assertNotNull(shown<ValidationStateFragment>())
        assertEquals("Payment failed", text(R.id.title))
        assertEquals(0, booking.kmpaKm)

        reopenDrive()
        // The end is saved before the attempt, so the test can assert that the failed extension
        // left it unchanged.
        val end = booking.end
        press(R.id.fabDriveOptions); tap("Extend my rental")
        // A day after the current end, at the same hour and minute.
        pickDay(end.toLocalDate().plusDays(1)); pickTime(end.hour, end.minute)
        press(R.id.confirm); press(R.id.btnConfirm); press(R.id.payButton); frames(3000)
        assertNotNull(shown<ValidationStateFragment>())
        assertEquals("Payment failed", text(R.id.title))
        assertEquals(end, booking.end)
    }

    @Test
    fun kilometresDrivenOverThePackageArePaidWithTheAddedOnes() {
        val booking = booking(deposit = true, started = true)
        backend.setCarBox(1, booking.startKm + 350, 50) // 350 km driven on a 300 km package
        openDrive()
        press(R.id.fabDriveOptions); tap("Add kilometres")
        // 350 km driven on a 300 km package leaves 50 km over.
        assertEquals("50 km", text(R.id.subtitle17))
        // 17.5 € for the 50 km over works out to 0.35 € a kilometre.
        assertEquals("17.5 €", text(R.id.subtitle13))
        assertTrue(shown(R.id.btnPay)!!.isEnabled) // the 50 km over are owed even without adding any
        (shown(R.id.sliderKm) as Slider).value = 100f
        // 37.5 € = 17.5 € for the 50 km over + 20.0 € for 100 added kilometres, the same price as
        // 100 km in the extra-km test.
        assertEquals("Pay 37.5 €", text(R.id.btnPay))
        paid()
        press(R.id.btnPay); press(R.id.payButton)
        markLastPaymentPaid(); frames(3000)
        // 150 = the 50 km over + the 100 km added.
        assertEquals(150, booking.kmpaKm) // the package now covers what was driven
    }
}
