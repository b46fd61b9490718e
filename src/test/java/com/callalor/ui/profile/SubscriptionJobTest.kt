/*
 * Covers subscribing to the yearly My Callalor offer, paid through the Stripe class. Before each
 * test, theOffer opens the offer for the demo account while it is not yet a member.
 * subscribeYearly switches to the yearly price, accepts the terms and sends the payment. The
 * payment status screen and the backend's mt_member value then tell whether membership followed.
 * The confirmation status on the Stripe class decides the outcome, so it must be set before
 * paying.
 */
package com.callalor.ui.profile

import android.widget.CompoundButton
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.home.HomeFragment
import com.callalor.ui.profile.my_callalor.MyCallalorFragment
import com.callalor.ui.profile.my_callalor.MyCallalorPaymentFragment
import com.callalor.ui.profile.my_callalor.MyCallalorPaymentStatusFragment
import com.callalor.ui.profile.my_callalor.MyCallalorSubscribedFragment
import com.google.android.material.button.MaterialButtonToggleGroup
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest : AccountJobsHarness() {

    /**
     * The demo account's mt_member value on the backend: 0 before subscribing, and 2 once the
     * yearly payment succeeds.
     */
    private fun member() = backend.store.users.first { it.email == "demo@callalor.test" }.json.get("mt_member").asInt

    @Before
    fun theOffer() {
        storeSession("demo@callalor.test")
        launch()
        tab(R.id.profile_navigation)
        assertEquals(activity.getString(R.string.profil_mytoosla_notmember), shown<ProfileFragment>()!!.text(R.id.txtCallalorMember))
        click(R.id.myCallalor)
    }

    /** The annual offer chosen, the preselected card and the terms accepted, the payment sent. */
    private fun subscribeYearly(): MyCallalorPaymentFragment {
        // The monthly price of 19.0 shows by default. Checking the second toggle button switches
        // the offer to the yearly 190.0.
        val offer = shown<MyCallalorFragment>()!!
        assertEquals(activity.getString(R.string.euro_price, "19.0"), offer.text(R.id.myCallalorPrice))
        (view(R.id.toggleGroupHorizontal) as MaterialButtonToggleGroup).check(R.id.toggleButton2Horizontal)
        assertEquals(activity.getString(R.string.euro_price, "190.0"), offer.text(R.id.myCallalorPrice))
        offer.click(R.id.buttonSubscribe)
        val payment = shown<MyCallalorPaymentFragment>()!!
        assertFalse(view(R.id.btnMyCallalorPayment).isEnabled) // terms not yet accepted
        (view(R.id.checkTermsAndConditions) as CompoundButton).isChecked = true
        // The pay button only sends once the terms box is ticked. The fragment is returned to the
        // caller.
        payment.click(R.id.btnMyCallalorPayment)
        return payment
    }

    @Test
    fun theYearlyOfferPaidMakesAMember() {
        Stripe.confirmationStatus = StripeIntent.Status.Succeeded
        subscribeYearly()
        // The backend marks the last payment intent as paid. later(1000) then lets a second pass,
        // so the app sees the result.
        backend.markPaid(backend.store.intents.last().id)
        later(1000)
        assertEquals(2, member())
        val status = shown<MyCallalorPaymentStatusFragment>()!!
        assertEquals(activity.getString(R.string.subscription_confirmed_title), status.text(R.id.title))
        status.click(R.id.button) // "Book": the home tab
        assertNotNull(shown<HomeFragment>())
        tab(R.id.profile_navigation)
        click(R.id.myCallalor)
        // The subscribed status joins the member label and the annual payment label with " · ".
        assertEquals("${activity.getString(R.string.profil_mytoosla_member)} · ${activity.getString(R.string.mytoosla_annual_payment)}",
            shown<MyCallalorSubscribedFragment>()!!.text(R.id.txtSubscribedStatus))
    }

    @Test
    fun aPaymentNotConfirmedMakesNoMember() {
        subscribeYearly() // the card stand-in answers not paid
        val status = shown<MyCallalorPaymentStatusFragment>()!!
        assertEquals(activity.getString(R.string.subscription_failed_title), status.text(R.id.title))
        // A failed payment leaves mt_member at 0.
        assertEquals(0, member())
        status.click(R.id.button) // back to the offer
        assertNotNull(shown<MyCallalorFragment>())
    }
}
