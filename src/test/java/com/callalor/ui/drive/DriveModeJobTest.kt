/*
 * One long test takes a booking through the Drive tab, from the checklist to the rating. Each step
 * depends on the state the one before left: the deposit has to be authorised before btnStartRental
 * appears, and the box has to be connected before the keys act. The rental then has to start
 * before the driving screen, the options and the end can be reached. Checks read the backend's
 * Booking and store and CarBoxStandIn's lock and immobilizer flags.
 */
package com.callalor.ui.drive

import android.Manifest
import com.callalor.R
import com.callalor.ui.drive.tabs.drivemode.DmLocationDetailsFragment
import com.callalor.ui.drive.tabs.drivemode.DmStartFragment
import com.callalor.ui.drive.tabs.drivemode.DocumentsPdfFragment
import com.callalor.ui.drive.tabs.drivemode.DriveCheckFragment
import com.callalor.ui.drive.tabs.drivemode.DriveEndFragment
import com.github.barteksc.pdfviewer.PDFView
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so the drive screens' option lists get room to lay out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class DriveModeJobTest : DriveHarness() {

    /**
     * The booking is created without a deposit, so the Drive tab opens on the checklist.
     */
    @Test
    fun checklistDepositDocumentsLocationStartBleProtectionAndEndWithRating() {
        val booking = booking()
        openDrive()
        // the checklist: the deposit is not paid, so there is no start button
        assertNotNull(shown(R.id.includeBookingStatus))
        assertNull(shown(R.id.btnStartRental))
        // The first deposit attempt runs under the default unpaid status, so nothing is authorised
        // and preAuthorized stays 0.
        press(R.id.includeOptions)
        tap("Pay the deposit"); tap("Use this card")
        assertEquals(0, booking.preAuthorized)
        // RequiresCapture models a deposit that is held rather than charged, the state the deposit
        // flow accepts.
        paid(StripeIntent.Status.RequiresCapture)
        tap("Pay the deposit"); tap("Use this card")
        // Three seconds give the app time to see the backend's new state after the payment is
        // marked paid.
        markLastPaymentPaid(); frames(3000)
        assertEquals(1, booking.preAuthorized)
        assertEquals("The deposit has been authorised.", toast())

        press(R.id.includeOptions); tap("Car documents")
        // A page count of 1 shows that the car's document PDF actually loaded into the viewer.
        assertEquals(1, (shown(R.id.pdfView) as PDFView).pageCount)
        activity.onBackPressed(); frames()
        // The permission is granted just before imgAddress is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        press(R.id.imgAddress)
        assertNotNull(shown<DmLocationDetailsFragment>())
        assertTrue(shownViews().any { it.contentDescription == "Paris - Gare de Lyon" })
        activity.onBackPressed(); frames()

        // The box is built before start is pressed, so the service exists when the screen starts
        // it. connect() comes after the press, so the start intent is waiting.
        val box = carBox(booking)
        press(R.id.btnStartRental)
        box.connect()
        // The 80% comes from the box's fuel level, read over the connection.
        assertEquals("80%", text(R.id.txtFuelProgress))
        press(R.id.keyOpen)
        assertFalse(box.isLocked)
        // Before the rental starts, opening unlocks the doors but leaves the immobilizer on.
        assertTrue(box.isImmobilized)
        press(R.id.btnStartInventory)
        assertNotNull(shown<DriveCheckFragment>())
        tap("Left: Mirror"); tap("Report a damage")
        // The reported damage is stored on the car with the row's text.
        assertEquals("Left: Mirror", booking.car.damages.single().get("text").asString)
        tap("Start the rental")
        assertEquals("started", booking.status)
        // The start mileage of 12040 is taken from the box's odometer when the rental starts.
        assertEquals(12040.0, booking.startKm, 0.0)

        // driving: the car is closed, driven 150 km, opened again with its immobilizer
        assertNotNull(shown<DmStartFragment>())
        press(R.id.keyClose)
        assertTrue(box.isLocked)
        // 12190 − 12040 = 150, which gives "150 km travelled" here and "150 km" on the end screen.
        box.mileageKm = 12190; box.fuelLevel = 60
        press(R.id.keyOpen)
        assertFalse(box.isLocked || box.isImmobilized)
        assertTrue(shown(R.id.imgKey)!!.isActivated)
        assertEquals("60%", text(R.id.txtFuelProgress))
        assertEquals("150 km travelled", text(R.id.txtKmProgress))
        shadowOf(app).checkActivities(true) // a phone without a maps app: the car's location opens nothing
        press(R.id.fabLocation)
        shadowOf(app).checkActivities(false)
        assertNotNull(shown<DmStartFragment>())

        press(R.id.fabDriveOptions); tap("Increase my protection")
        tap("Premium"); tap("Payment")
        // Succeeded from here on, so the protection upgrade is confirmed.
        paid()
        tap("Use this card"); markLastPaymentPaid(); frames(3000)
        assertEquals("premium", booking.caution.get("identifier").asString)
        tap("Back to my booking")

        press(R.id.fabDriveOptions); tap("End my rental")
        assertNotNull(shown<DriveEndFragment>())
        assertEquals("150 km", text(R.id.consumedKM))
        press(R.id.carLockedSwitch)
        assertFalse(shown(R.id.confirm)!!.isEnabled) // nothing left in the car is not confirmed yet
        press(R.id.forgotNothingSwitch)
        tap("End the rental")
        assertEquals("ended", booking.status)
        // The car's mileage becomes the box's final odometer reading.
        assertEquals(12190.0, booking.car.mileage, 0.0)
        // Four stars, then a comment, and the backend stores exactly one feedback holding both.
        rate(4)
        enter(R.id.commentEdt, "Clean car, easy pick-up")
        tap("Confirm")
        val feedback = backend.store.feedbacks.single()
        assertEquals(4, feedback.get("score").asInt)
        assertEquals("Clean car, easy pick-up", feedback.get("comment").asString)
    }
}
