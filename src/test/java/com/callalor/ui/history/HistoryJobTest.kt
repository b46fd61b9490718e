/*
 * Runs the History tab on AccountJobsHarness: the current and past lists, paying a deposit from
 * the detail's manage sheet, raising the protection, and a deposit that is not confirmed. manage()
 * chains launch, tab, row tap and the manage button, and payWithFirstCard() picks the first card
 * in the card sheet. The payment outcome is set on Stripe.confirmationStatus before each payment,
 * and the backend intent is then marked paid by hand.
 */
package com.callalor.ui.history

import android.widget.TextView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class HistoryJobTest : AccountJobsHarness() {

    /**
     * Fails unless the view found for the id is a TextView.
     */
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** History tab, the booking on [row] of the current ones opened, its manage sheet shown. */
    private fun manage(row: Int): ManageBookingBottomSheet {
        // Launches on every call, which is why a test can finish the activity and call manage()
        // again.
        launch()
        tab(R.id.history_navigation)
        tapRow(R.id.recycler, row)
        // The detail's bottom button opens the manage sheet, which sheet() returns typed by the
        // function's return type.
        click(R.id.bottom)
        return sheet()
    }

    private fun payWithFirstCard() {
        sheet<CardsBottomSheet>().apply { tapRow(list(R.id.recycler), 0) }
    }

    @Test
    fun currentAndPastBookingsTheDetailAndTheDepositPaid() {
        storeSession("demo@callalor.test")
        // One driven booking and two upcoming ones give two current rows and one past row.
        drivenBooking(2)
        val soon = book(1, LocalDateTime.now().plusHours(3), 2)
        book(3, LocalDateTime.now().plusDays(5), 1)
        launch()
        tab(R.id.history_navigation)
        assertEquals(2, rows(R.id.recycler).adapter!!.itemCount)
        assertEquals(1, rows(R.id.recyclerPassed).adapter!!.itemCount)

        // Row 0 is the booking three hours away.
        tapRow(R.id.recycler, 0)
        assertEquals(soon, shown<HistoryDetailedFragment>()!!.bookingHistory.booking.id)
        assertEquals("Upcoming", text(R.id.header))
        assertEquals(activity.getString(R.string.bookings_message_deposit_to_do), text(R.id.desc))
        assertEquals("Clio", text(R.id.carModel))
        click(R.id.bottom)
        sheet<ManageBookingBottomSheet>().click(R.id.payDeposit)
        // RequiresCapture makes the card payment count as a held deposit.
        Stripe.confirmationStatus = StripeIntent.Status.RequiresCapture
        payWithFirstCard()
        backend.markPaid(backend.store.intents.last().id)
        later(1000)
        assertEquals(1, backend.store.bookings.first { it.id == soon }.preAuthorized)
        assertEquals(activity.getString(R.string.preauthorization_completed), ShadowToast.getTextOfLatestToast())
        // Once the deposit is authorised, the detail is closed.
        assertNull(shown<HistoryDetailedFragment>())
    }

    @Test
    fun theProtectionRaisedInChangeCaution() {
        storeSession("demo@callalor.test")
        val id = book(1, LocalDateTime.now().plusDays(2), 2)
        manage(0).click(R.id.changeProtection)
        val change = shown<ChangeCautionFragment>()!!
        assertEquals(activity.getString(R.string.change_caution_current, "Basic"), text(R.id.txtCurrentProtection))
        // Row 1 of the protection list is the one stored as "medium".
        tapRow(change.list(R.id.recycler), 1)
        change.click(R.id.confirm)
        Stripe.confirmationStatus = StripeIntent.Status.Succeeded
        payWithFirstCard()
        backend.markPaid(backend.store.intents.last().id)
        later(1000)
        assertEquals("medium", backend.store.bookings.first { it.id == id }.caution.get("identifier").asString)
        assertNotNull(shown<ValidationStateFragment>())
    }

    @Test
    fun aDepositNotConfirmedIsRefusedAndAFarStartOffersNoDeposit() {
        storeSession("demo@callalor.test")
        val id = book(1, LocalDateTime.now().plusHours(3), 1)
        manage(0).click(R.id.payDeposit)
        payWithFirstCard() // the card stand-in answers not paid
        later(1000)
        // The failed deposit shows the generic error, and preAuthorized stays 0.
        assertEquals(activity.getString(R.string.smth_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.store.bookings.first { it.id == id }.preAuthorized)

        book(3, LocalDateTime.now().plusDays(3), 1)
        // The activity is finished, so manage(1) starts it again with both bookings loaded.
        activity.finish()
        // Row 1 is the booking three days away, after the one three hours away.
        val sheet = manage(1)
        assertEquals(activity.getString(R.string.bookings_message_deposit_info), text(R.id.desc))
        // Three days out, the sheet offers no deposit button.
        assertFalse(sheet.requireView().findViewById<android.view.View>(R.id.payDeposit).isShown)
    }
}
