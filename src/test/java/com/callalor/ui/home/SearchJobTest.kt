/*
 * Drives the booking search from the home screen through the BookingHarness helpers: the booking
 * sheet, a city, dates through the calendar and its time picker, a station from the list or the
 * map, and a car. It then checks the options screen's header and price. Several tests first occupy
 * cars with taken() so the search finds none free, and the recommendation screens offer a later
 * departure or another station. Choosing one of those sets the booking window and station the
 * header shows. Each test changes the backend store as needed, stores a session, then launches.
 */
package com.callalor.ui.home

import android.widget.TextView
import com.callalor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.callalor.ui.home.booking.BookingContainerFragment
import com.callalor.ui.home.booking.options_selection.OptionsSelectionFragment
import com.callalor.ui.home.car_selection.CarFragment
import com.callalor.ui.home.recommendation.LateDepartureConfirmFragment
import com.callalor.ui.home.recommendation.OtherStationsConfirmFragment
import com.callalor.ui.home.recommendation.StationLateDepartureRecommendFragment
import com.callalor.utils.extensions.formatdf
import com.callalor.utils.extensions.formatdf2
import com.callalor.utils.extensions.formatdf3
import com.callalor.utils.preferences.SharedManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/** Search from Home (city, dates, station on the list or the map, car), results and recommendations. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : BookingHarness() {

    /**
     * The booking container's header: the window on the left, the station on the right.
     */
    private fun header() = text(R.id.leftText) to text(R.id.rightText)
    /**
     * The expected header window. The departure day runs from the given time, and the return day
     * is fixed at 18:00, the hour search() picks for it; both ends are formatted with formatdf2.
     */
    private fun window(from: LocalTime, day: LocalDate = departure, back: LocalDate = arrival) =
        "${LocalDateTime.of(day, from).formatdf2()} - ${LocalDateTime.of(back, LocalTime.of(18, 0)).formatdf2()}"

    @Test
    fun searchByCityDatesStationAndCar() {
        // About 0.1 km from Montparnasse, as the station list shows below, so it is sorted first.
        standAt(48.8420, 2.3210) // by Montparnasse
        storeSession("demo@callalor.test")
        launch()
        val day = departure.plusDays(7)
        search("Paris", day, day.plusDays(1)) {
            // an arrival day tapped first: its time picker cancelled, nothing stays chosen
            pickDay(day.plusDays(1), 18, cancel = true)
            // After the cancelled picker no departure text is set and the confirm button is not
            // shown.
            assertEquals("" to false, text(R.id.departureEdt) to shows(R.id.confirm))
        }
        // Each sheet row holds a single text: the city, then the window formatted with formatdf,
        // then the Station and Car placeholders.
        assertEquals(listOf("Paris", "${LocalDateTime.of(day, LocalTime.of(10, 0)).formatdf()} / " +
            "${LocalDateTime.of(day.plusDays(1), LocalTime.of(18, 0)).formatdf()}", "Station", "Car"), rows(R.id.recyclerSearch).map { it.single() })
        row(top(R.id.recyclerSearch), 2).performClick(); settle()
        // closest first, then filtered by what is typed
        waitUntil { rows(R.id.recycler)[1][0] == "Paris - Montparnasse" }
        assertEquals(listOf("Paris - Montparnasse", "0.1 km", "Paris - Gare de Lyon", "3.9 km"),
            rows(R.id.recycler).drop(1).flatMap { listOf(it[0], it[2]) })
        enter(R.id.locationEdt, "gare d")
        // The typed filter applies only after real time has passed, so this waits until the header
        // and a single station remain.
        waitUntil { rows(R.id.recycler).size == 2 }
        assertEquals(listOf("Paris - Gare de Lyon"), rows(R.id.recycler).drop(1).map { it[0] })
        // the map: a marker's info window chooses its station
        tap(R.id.switchMap)
        val map = top(R.id.mapContainer) as android.view.ViewGroup
        // The markers are the children of the map's first child, in the order of their content
        // descriptions checked next.
        val markers = (map.getChildAt(0) as android.view.ViewGroup).let { s -> (0 until s.childCount).map { s.getChildAt(it) } }
        assertEquals(listOf("Paris - Montparnasse", "Paris - Gare de Lyon"), markers.map { it.contentDescription })
        markers[1].performClick(); settle()
        // The info window opened by the tap is the last child of that same view.
        val info = (map.getChildAt(0) as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) }
        assertEquals("Paris - Gare de Lyon", texts(info)[0])
        info.performClick(); settle()
        assertNotNull(shown<CarFragment>())
        assertEquals(listOf("Renault Clio", "Tesla Model 3"), rows(R.id.recycler).map { it[0] })
        car("Model 3")
        assertNotNull(shown<OptionsSelectionFragment>())
        assertEquals(window(LocalTime.of(10, 0), day, day.plusDays(1)) to "Paris - Gare de Lyon", header())
        assertEquals("148.5€", text(R.id.priceText)) // 1.5 days of the Model 3
    }

    @Test
    fun withoutSearchPreferencesTheCarRowOpensTheCars() {
        storeSession("demo@callalor.test")
        launch()
        // With no search preferences stored, the sheet lists Station and Car as rows 2 and 3, and
        // row 3 opens the car list directly.
        SharedManager(activity).searchPreferences = null // not loaded yet
        search()
        assertEquals(listOf("Station", "Car"), rows(R.id.recyclerSearch).drop(2).map { it.single() })
        row(top(R.id.recyclerSearch), 3).performClick(); settle()
        assertNotNull(shown<CarFragment>())
    }

    @Test
    fun noFreeCarShowsTheSearchResult() {
        // Car 5 is held from midnight of the day before departure until 96 hours after departure's
        // midnight. That covers the whole search, which runs from 10:00 on departure to 18:00 two
        // days later (66 hours).
        taken(5, -24, 96)
        storeSession("demo@callalor.test")
        launch()
        search("Lyon")
        station("Lyon - Part-Dieu")
        assertNotNull(shown<SearchResultFragment>())
        assertEquals("Lyon - Part-Dieu", text(R.id.location))
    }

    @Test
    fun recommendationsOfferALaterDepartureOrAnotherStation() {
        taken(4, -24, 14) // the Clio at Montparnasse is back at 14:30 on the departure day
        storeSession("demo@callalor.test")
        launch()
        search()
        station("Paris - Montparnasse")
        // No car is listed; only the recommendation container is shown.
        assertEquals(emptyList<Any>(), rows(R.id.recycler))
        assertTrue(shows(R.id.containerStationsCarRecommend))
        tap(R.id.btnLateDeparture)
        val late = row(row(top(R.id.recycler), 0).findViewById(R.id.rvCarsRecommendation), 0)
        // the Clio's prices from 14:30: 2.5 days at 49 €
        assertEquals(listOf("49.0 €", "122.5 €"), listOf(R.id.priceText, R.id.finalPrice).map { late.findViewById<TextView>(it).text.toString() })
        late.findViewById<android.view.View>(R.id.chooseButton).performClick(); settle()
        assertNotNull(shown<LateDepartureConfirmFragment>())
        tap(R.id.chooseButton)
        assertNotNull(shown<BookingContainerFragment>())
        assertEquals(window(LocalTime.of(14, 30)) to "Paris - Montparnasse", header())
    }

    @Test
    fun theSameCarAtAnotherStation() {
        taken(4, -24, 96)
        // Giving Gare de Lyon an empty metro_access hides its metro row, both on the list and on
        // the confirm screen.
        backend.store.stations.first { it.get("id").asInt == 1 }.addProperty("metro_access", "") // Gare de Lyon has no metro
        storeSession("demo@callalor.test")
        launch()
        search()
        station("Paris - Montparnasse")
        assertFalse(shows(R.id.containerLateDepartureRecommend))
        tap(R.id.btnStationsRecommend)
        assertEquals("Paris - Gare de Lyon", rows(R.id.recycler)[0][0])
        assertFalse(row(top(R.id.recycler), 0).findViewById<android.view.View>(R.id.metroContainer).isShown)
        row(row(top(R.id.recycler), 0).findViewById(R.id.rvCarsRecommendation), 0).findViewById<android.view.View>(R.id.chooseButton).performClick(); settle()
        assertNotNull(shown<OtherStationsConfirmFragment>())
        assertFalse(shows(R.id.metroContainer))
        tap(R.id.chooseButton)
        assertEquals(window(LocalTime.of(10, 0)) to "Paris - Gare de Lyon", header())
    }

    @Test
    fun carFirstALaterDepartureTakesTheCarsStation() {
        // Cars 1 and 2 are busy for the whole window, and car 4 only until 14:00 on the departure
        // day.
        taken(1, -24, 96); taken(2, -24, 96); taken(4, -24, 14) // no Clio free but Montparnasse's, from 14:30
        // With the car preference, row 2 of the sheet opens the car list instead of the stations.
        backend.store.users[0].searchPreference = "car"
        storeSession("demo@callalor.test")
        launch()
        search()
        row(top(R.id.recyclerSearch), 2).performClick(); settle()
        assertEquals(listOf("Tesla Model 3"), rows(R.id.recycler).map { it[0] })
        tap(R.id.btnLateDeparture)
        row(row(top(R.id.recycler), 0).findViewById(R.id.rvCarsRecommendation), 0).findViewById<android.view.View>(R.id.chooseButton).performClick(); settle()
        assertNotNull(shown<StationLateDepartureRecommendFragment>())
        assertEquals("Paris - Montparnasse", text(R.id.name))
        tap(R.id.chooseButton)
        assertEquals(window(LocalTime.of(14, 30)) to "Paris - Montparnasse", header())
    }

    @Test
    fun aSameDayRentalLastsAnHourAndANoStationSearchCanBeSentAgain() {
        backend.store.stations.first { it.get("id").asInt == 3 }.addProperty("city_id", 1) // Lyon has no station left
        storeSession("demo@callalor.test")
        launch()
        search("Lyon", departure, departure) {
            // A 10:30 departure followed by an 11:00 arrival on the same day is pushed to 11:30,
            // one hour after departure. A 23:30 departure followed by a 10:00 arrival becomes
            // 00:30 on the next day.
            pickDay(departure, 10, minute = 30)
            pickDay(departure, 11)
            assertEquals(LocalDateTime.of(departure, LocalTime.of(11, 30)).formatdf3(), text(R.id.arrivalEdt))
            pickDay(departure, 23, minute = 30)
            pickDay(departure, 10)
            assertEquals(LocalDateTime.of(departure.plusDays(1), LocalTime.of(0, 30)).formatdf3(), text(R.id.arrivalEdt))
        }
        // Although the first search found no station, confirm becomes enabled again, so it can be
        // sent once more.
        waitUntil { top(R.id.confirm).isEnabled }
        assertTrue(top(R.id.confirm).isEnabled)
    }

    @Test
    fun aDriverUnder21CannotOpenTheBookingSheet() {
        // A user born 20 years ago, old enough to hold an account but under the booking age.
        val young = backend.store.newUser("young@callalor.test", "young-pass-1", "Sam", "Lee", "male",
            java.time.LocalDate.now().minusYears(20).toString(), false)
        storeSession(young.email)
        launch()
        tap(R.id.bottomBooking)
        assertEquals("You must be at least 21 years old to book a car.", dialogMessage())
        // The refused tap leaves the booking sheet collapsed.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(top(R.id.bottom_sheet_home_booking)).state)
    }
}
