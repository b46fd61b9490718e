/*
 * These tests take a Clio booking without options to the payment screen and pay it in several
 * ways. They cover a saved or newly added card, a coupon, the account's mobility credit and a
 * payment that never succeeds. They then check the screen that follows and the history or profile
 * it leads to. The static Stripe.confirmationStatus decides whether confirming the card succeeds,
 * so each test that expects success sets it before paying. Success also needs providerPays, which
 * marks the backend intent paid and advances the main looper so the app's next check sees it.
 * State is read back from backend.store.
 */
package com.callalor.ui.home

import android.os.Looper
import backend.Invoice
import com.callalor.R
import com.callalor.ui.history.HistoryFragment
import com.callalor.ui.home.booking.payment.PaymentFragment
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Paying the booking (card chosen or added, coupon, terms), the validation screen, then the booking's history. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobTest : BookingHarness() {

    /** A Clio at Montparnasse without options, up to the payment screen. */
    private fun toPayment() {
        // Confirm keeps the default options, txtContinue passes over rim protection and the second
        // confirm leaves the recap for payment.
        bookClio()
        tap(R.id.confirm)
        tap(R.id.txtContinue)
        tap(R.id.confirm)
        assertNotNull(shown<PaymentFragment>())
    }

    private fun pay() {
        // The pay button is only tapped after the terms box is checked.
        check(R.id.checkTermsAndConditions)
        tap(R.id.payButton)
    }

    /** The payment provider reports the booking's payment made; the app's next check of it finds it paid. */
    private fun providerPays() {
        // markPaid targets the latest intent, the one this payment just created; the assertion
        // stops the test if the backend reports false.
        assertTrue(backend.markPaid(backend.store.intents.last().id))
        // Two seconds of main-looper time are advanced so the app's pending re-check of the
        // payment runs before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    private fun history(): List<List<String>> {
        (top(R.id.bottomNavigation) as BottomNavigationView).selectedItemId = R.id.history_navigation
        settle()
        assertNotNull(shown<HistoryFragment>())
        return rows(R.id.recycler)
    }

    @Test
    fun payWithANewCardAndACouponThenTheBookingIsInTheHistory() {
        storeSession("demo@callalor.test")
        launch()
        toPayment()
        // The saved card ending 4242 is preselected, and the pay button starts disabled.
        assertEquals("●●●● 4242" to false, text(R.id.paymentNumber) to top(R.id.payButton).isEnabled)
        tap(R.id.changeCard)
        assertEquals("•••• •••• •••• 4242", rows(R.id.recycler).single()[0])
        tap(R.id.addCard)
        enter(R.id.cardNumberEdt, "5555 5555 5555 4445") // a digit wrong
        enter(R.id.cardExpEdt, "11/31")
        enter(R.id.cardCvvEdt, "123")
        tap(R.id.enter)
        // The wrong card number keeps the form open with the error.
        assertEquals("Your card number is incorrect.", text(R.id.cardError))
        enter(R.id.cardNumberEdt, "5555 5555 5555 4444")
        tap(R.id.enter)
        assertEquals("●●●● 4444", text(R.id.paymentNumber))
        enter(R.id.couponEdt, "WELCOME10")
        tap(R.id.couponAdd)
        // The coupon takes 10% off the 122.5 € booking: 122.5 − 12.25 = 110.25.
        assertEquals("Coupon applied: -12.25 EUR" to "110.25 €", text(R.id.txtCoupon) to text(R.id.totalPayment))
        Stripe.confirmationStatus = StripeIntent.Status.Succeeded
        pay()
        providerPays()
        // The intent the backend holds carries the discounted amount, not the list price.
        assertEquals(110.25, backend.store.intents.last().amount, 0.0)
        assertEquals("Payment accepted", text(R.id.title))
        tap(R.id.button) // the in-app review, then home
        assertNull(shown<ValidationStateFragment>())
        assertTrue(history().single().contains("Paris - Montparnasse"))
    }

    @Test
    fun anUnpaidPaymentEndsInThePaymentErrorAndBooksNothing() {
        storeSession("demo@callalor.test")
        launch()
        toPayment()
        pay()
        // Without the Succeeded status and the provider's confirmation, the payment screen ends in
        // failure.
        assertEquals("Payment failed", text(R.id.title))
        tap(R.id.button)
        // A failed payment leaves the history empty, so no booking was created.
        assertEquals(emptyList<Any>(), history())
    }

    @Test
    fun aPaidBookingOfAnAccountStillToValidateIsAlmostDone() {
        // With account_confirmed false on the first stored user, a paid booking ends on "Almost
        // done" with the link to finish the account.
        backend.store.users[0].set("account_confirmed", false)
        storeSession("demo@callalor.test")
        launch()
        toPayment()
        Stripe.confirmationStatus = StripeIntent.Status.Succeeded
        pay()
        providerPays()
        assertEquals("Almost done", text(R.id.title))
        assertTrue(shows(R.id.subredirection))
    }

    @Test
    fun theMobilityPackagePaysFromItsCredit() {
        storeSession("pro@callalor.test")
        launch()
        toPayment()
        pay()
        // The pro account is charged from its credit, with no card confirmation and no
        // providerPays call.
        assertEquals("Payment accepted", text(R.id.title))
        // The balance is read from users[1], the second stored user, after the booking's price is
        // taken off.
        assertEquals(477.5, backend.store.users[1].json.get("credit").asDouble, 0.0)
        tap(R.id.button)
        (top(R.id.bottomNavigation) as BottomNavigationView).selectedItemId = R.id.profile_navigation
        settle()
        tap(R.id.mobilityPackage) // the credit the backend holds now
        // The expected text is built from the app's own euro_price string, so only the amount is
        // under test.
        assertEquals(activity.getString(R.string.euro_price, "477.5"), text(R.id.txtPrice))
    }

    @Test
    fun unpaidInvoicesStopThePayment() {
        val user = backend.store.users[0]
        // Setting unpaid to the invoice's full amount makes it count as owed before the session is
        // stored.
        backend.store.invoices += Invoice(900, user, 0, "damage", listOf("Scratched door" to 80.0)).apply { unpaid = amount }
        storeSession(user.email)
        launch()
        toPayment()
        pay()
        assertEquals("Please pay your unpaid invoices first.", dialogMessage())
        // The dialog blocks the payment and the user stays on the payment screen.
        assertNotNull(shown<PaymentFragment>())
    }
}
