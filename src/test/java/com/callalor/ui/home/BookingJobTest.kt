/*
 * These tests drive the booking options of a Clio or Model 3 through Robolectric against the
 * in-process backend: protection level, extra kilometres, an additional driver found by licence,
 * rim protection, home delivery with seats, and the recap. Each test first stores a session for a
 * backend user, then launches the activity, and only then navigates. The options and delivery
 * screens are reached through the BookingHarness helpers. The prices asserted are the backend's,
 * so any change to the store's tariffs or users changes the expected strings.
 */
package com.callalor.ui.home

import android.app.AlertDialog
import com.callalor.R
import com.callalor.ui.home.booking.BookingContainerFragment
import com.callalor.ui.home.booking.recap.RecapFragment
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The booking's options (km, protection, additional driver, rim protection, delivery and seats) and the recap. */
@RunWith(RobolectricTestRunner::class)
class BookingJobTest : BookingHarness() {

    /**
     * Column 0 of each protection row is its name, so this yields the levels on offer in screen
     * order.
     */
    private fun cautions() = rows(R.id.recycler).map { it[0] }

    @Test
    fun optionsAndTheRecapPricedByTheBackend() {
        storeSession("demo@callalor.test")
        launch()
        bookClio()
        // The demo account, being old enough, is offered all three levels.
        assertEquals(listOf("Basic", "Medium", "Premium"), cautions())
        // Row 1 is "Medium"; settle lets the click's UI work finish before the next step reads the
        // screen.
        row(top(R.id.recycler), 1).performClick(); settle()
        (top(R.id.slider) as Slider).value = 200f
        check(R.id.addSwitch)
        enter(R.id.driverEntryEdt, "DL-9999-FR") // no account holds this licence
        tap(R.id.check)
        // Pairing the error text with the confirm button's visibility checks both in one
        // assertion: an unknown licence shows the error and hides confirm.
        assertEquals("This driver cannot be added to the booking." to false, text(R.id.driverError) to shows(R.id.confirm))
        enter(R.id.driverEntryEdt, "DL-0002-FR")
        tap(R.id.check)
        assertEquals("Camille Durand", text(R.id.driverDesultName))
        assertEquals("185.0€", text(R.id.priceText)) // 2.5 days 122.5 + 200 km 40 + medium protection 22.5
        tap(R.id.confirm)
        // Confirming the options opens the rim protection screen, priced at 10 € here.
        assertEquals("10.0 €", text(R.id.txtRimPrice))
        tap(R.id.btnSubscribe)
        assertNotNull(shown<RecapFragment>())
        // The recap's 195.0€ is the 185.0€ of the options plus the 10.0 € rim protection taken on
        // the previous screen; 375km is the included mileage and 200 the slider's extra.
        assertEquals(listOf("Medium", "Camille Durand", "375km + 200 additional kilometers", "195.0€"),
            listOf(R.id.insuranceFranchiseText, R.id.home_booking_recap_options_additional_driver_name, R.id.baseKm, R.id.priceText).map { text(it) })
        assertTrue(shows(R.id.optionsRim))
    }

    @Test
    fun under25TheModel3IsRefusedAndPremiumProtectionNotOffered() {
        // Born 23 years ago, so under 25 but over 21: the user may book, but only some cars and
        // levels.
        val user = backend.store.newUser("junior@callalor.test", "junior-pass-1", "Noa", "Petit", "female",
            java.time.LocalDate.now().minusYears(23).toString(), false)
        storeSession(user.email)
        launch()
        search()
        station("Paris - Gare de Lyon")
        car("Model 3")
        assertEquals("You must be at least 25 years old to rent this car.", ShadowToast.getTextOfLatestToast())
        // The refusal happens before the booking container opens, so no booking is started.
        assertNull(shown<BookingContainerFragment>())
        // Row 3 of the search list is the car row (city, dates, station, car), so this reopens the
        // car choice without repeating the station.
        row(top(R.id.recyclerSearch), 3).performClick(); settle() // another car
        car("Clio")
        // For this user "Premium" is missing and the other two levels keep their order.
        assertEquals(listOf("Basic", "Medium"), cautions())
    }

    /** Home delivery of a Clio to [city]: options, no rim protection, then the delivery screen. */
    private fun deliverClio(city: String) {
        search()
        station("")
        car("Clio")
        tap(R.id.confirm)
        tap(R.id.txtContinue)
        tap(R.id.validate) // neither city nor street yet
        assertEquals("City and address are mandatory fields", ShadowToast.getTextOfLatestToast())
        tap(R.id.dropdownCity)
        val cities = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The city is found by matching the dialog adapter's item text, so the test still holds if
        // the list order changes; first throws if the city is absent.
        shadowOf(cities).clickOnItem((0 until cities.listView.count).first { cities.listView.adapter.getItem(it) == city })
        enter(R.id.streetEntry, "12 rue de Rivoli")
    }

    @Test
    fun deliveryIsChargedAndSeatsLockedWithoutASubscription() {
        storeSession("demo@callalor.test")
        launch()
        deliverClio("Vincennes")
        // Without a subscription the baby seat slider is disabled and the subscribe prompt is
        // shown in its place.
        assertFalse(top(R.id.sliderBabySeat).isEnabled)
        assertTrue(shows(R.id.txtMyCallalorSubscribe))
        tap(R.id.validate)
        // 172.5€ is the plain Clio's 122.5 plus 50 for delivery; the station fields now show the
        // delivery label and the typed address.
        assertEquals(listOf("Home delivery", "12 rue de Rivoli, Vincennes", "172.5€"),
            listOf(R.id.stationName, R.id.stationAddress, R.id.priceText).map { text(it) })
    }

    @Test
    fun subscribersGetDeliveryAndSeatsFree() {
        // Setting mt_member on the first stored user before the session is stored makes the demo
        // account a subscriber when the app loads it.
        backend.store.users[0].set("mt_member", 1)
        storeSession("demo@callalor.test")
        launch()
        deliverClio("Paris")
        (top(R.id.sliderBabySeat) as Slider).value = 2f
        assertEquals(1f, (top(R.id.sliderChildSeat) as Slider).valueTo) // two baby seats leave room for one child seat
        (top(R.id.sliderChildSeat) as Slider).value = 1f
        tap(R.id.validate)
        // 122.5€ equals the Clio without options, so neither delivery nor the three seats add to
        // the price.
        assertEquals(listOf("12 rue de Rivoli, Paris", "122.5€"), listOf(R.id.stationAddress, R.id.priceText).map { text(it) })
    }
}
