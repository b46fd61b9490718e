/*
 * Covers the paid paths for adding kilometres and extending a rental: a card chosen in the sheet,
 * the mobility credit, and an extension quoted and then paid. Each test prepares the backend with
 * booking() and api(), opens the Drive tab, and pays with paid() and markLastPaymentPaid(). It
 * then checks the booking's kmpaKm and end and the toast.
 */
package com.callalor.ui.drive

import com.callalor.R
import com.callalor.ui.drive.tabs.add_km.AddKmPaymentFragment
import com.callalor.ui.drive.tabs.extention.ExtensionDetailsFragment
import com.callalor.ui.drive.tabs.extention.ProlongPaymentFragment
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
import java.time.format.DateTimeFormatter

/** A tall screen, so the drive screens' option lists get room to lay out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ExtraKmAndExtensionJobTest : DriveHarness() {

    @Test
    fun extraKmOfferPaidWithACardChosenInTheSheet() {
        val booking = booking(deposit = true, started = true)
        // A second card is added through the backend, so the card sheet lists two.
        api("v2/user/card/add", """{"user_payment_stripe": {"card_id": "card_second_1881", "brand": "visa", "country": "FR",
            "funding": "credit", "last4": "1881", "exp_month": "10", "exp_year": "2034", "holder_name": "Alex Martin"}}""")
        openDrive()
        press(R.id.fabDriveOptions); tap("Add kilometres")
        // The booking's 300 km package.
        assertEquals("300 km", text(R.id.subtitle7))
        assertFalse(shown(R.id.btnPay)!!.isEnabled) // nothing to pay at 0 km
        // Pressing the disabled button opens no payment screen.
        press(R.id.btnPay)
        assertNull(shown<AddKmPaymentFragment>())
        (shown(R.id.sliderKm) as Slider).value = 100f
        // A slider value of 100 km is priced at 20.0 €.
        assertEquals("Pay 20.0 €", text(R.id.btnPay))
        press(R.id.btnPay)
        assertEquals("20.0 €", text(R.id.totalPayment))
        press(R.id.changeCard)
        tap("Use this card") // the second card of the sheet, the one just added
        assertEquals("●●●● 1881", text(R.id.paymentNumber))
        paid()
        press(R.id.payButton)
        // The payment the backend received carries the card chosen in the sheet.
        assertEquals("card_second_1881", backend.store.intents.last().cardId)
        markLastPaymentPaid(); frames(3000)
        assertEquals(100, booking.kmpaKm)
        assertEquals("Payment accepted", toast())
    }

    @Test
    fun extraKmPaidFromTheMobilityCredit() {
        val booking = booking(deposit = true, started = true)
        // The first user gets a mobility contract and 600 of credit, enough to pay for the 100 km.
        backend.store.users[0].set("mobility_contract", 1); backend.store.users[0].set("credit", 600.0)
        openDrive()
        press(R.id.fabDriveOptions); tap("Add kilometres")
        (shown(R.id.sliderKm) as Slider).value = 100f
        press(R.id.btnPay)
        press(R.id.payButton) // the credit pays at once: nothing for the payment provider to confirm
        assertEquals(100, booking.kmpaKm)
        assertEquals("Payment accepted", toast())
        // With the credit, the payment screen closes straight away.
        assertNull(shown<AddKmPaymentFragment>())
    }

    @Test
    fun extensionQuotedAndPaid() {
        // The booking is not started, so the extension is reached from the checklist's options.
        val booking = booking()
        val end = booking.end
        openDrive()
        press(R.id.includeOptions); tap("Extend my rental")
        // Compares the price text and the confirm button's state as one pair, so a failure shows
        // both.
        fun nothingQuoted() = assertEquals("- €" to false, text(R.id.price) to shown(R.id.confirm)!!.isEnabled)
        nothingQuoted() // no end chosen yet
        // a new end before the current one is explained, not quoted
        pickDay(end.toLocalDate()); pickTime(0, 0)
        // Midnight on the end's own day lies before the current end, so a message explains the
        // limit instead of a price.
        assertTrue(text(android.R.id.message).startsWith("The booking can be extended from"))
        // OK closes the message, and nothing stays quoted.
        tap("OK")
        nothingQuoted()
        // one day more, the time rounded down to the half hour
        pickDay(end.toLocalDate().plusDays(1)); pickTime(end.hour, end.minute)
        // One extra day is quoted at 49.0 €.
        assertEquals("49.0 €", text(R.id.price))
        press(R.id.confirm)
        assertNotNull(shown<ExtensionDetailsFragment>())
        (shown(R.id.sliderMileage) as Slider).value = 100f
        // 69.0 € = 49.0 € for the day + 20.0 € for 100 km.
        assertEquals("69.0 €", text(R.id.txtTotal))
        press(R.id.btnConfirm)
        assertNotNull(shown<ProlongPaymentFragment>())
        paid()
        press(R.id.payButton)
        markLastPaymentPaid(); frames(3000)
        // Expected end: one day later, with the minutes floored to the half hour and seconds and
        // nanoseconds dropped. For an end minute of 47, 47 / 30 * 30 = 30.
        assertEquals(end.plusDays(1).withMinute(end.minute / 30 * 30).withSecond(0).withNano(0), booking.end)
        // The 100 km chosen on the extension are added to the package.
        assertEquals(100, booking.kmpaKm)
        assertEquals("Your booking now ends on ${booking.end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))}", toast())
    }
}
