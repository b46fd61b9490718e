/*
 * Follows the preferences flow from the profile tab to a booking search. The demo account's city
 * preference goes from Paris to Lyon and the car is chosen as its search preference, and the
 * backend's user record must hold both. The home tab's booking search must then start from Lyon
 * and keep the car step after the station. The date screen's calendar widget has no ids to reach
 * its day cells, so the helpers walk its view tree for text views. Each picked day also has to go
 * through the time picker dialog that the tap opens.
 */
package com.callalor.ui.profile

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.home.HomeFragment
import com.callalor.ui.home.date_selection.DateFragment
import com.callalor.ui.profile.preferences.CitiesFragment
import com.callalor.ui.profile.preferences.PreferencesDetailsFragment
import com.callalor.ui.profile.preferences.PreferencesFragment
import com.callalor.utils.preferences.SharedManager
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PreferencesJobTest : AccountJobsHarness() {

    /**
     * Collects every TextView under v, depth first, including v itself when it is one. Views that
     * are neither a group nor a TextView add nothing.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /** Taps [day] on the date screen's calendar (paging to its month), then sets 10:00 in the time picker it opens. */
    private fun pickDay(calendar: MaterialCalendarView, day: LocalDate) {
        // The calendar's header names the month as the full month name followed by the year,
        // formatted in the default locale.
        val month = day.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        // Pages forward only, by clicking the "›" arrow, until some text view shows that month.
        while (texts(calendar).none { it.text.toString() == month }) texts(calendar).first { it.text.toString() == "›" }.performClick()
        // Only enabled cells count, so a disabled cell carrying the same day number isn't the one
        // tapped.
        texts(calendar).first { it.isEnabled && it.text.toString() == day.dayOfMonth.toString() }.performClick()
        // Settling lets the tap open the time picker. The latest dialog is then set to 10:00 and
        // confirmed with its positive button.
        settle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        settle()
    }

    @Test
    fun cityAndCarFirstSavedThenReadByTheNextSearch() {
        storeSession("demo@callalor.test")
        launch()
        tab(R.id.profile_navigation)
        click(R.id.preferences)
        val preferences = shown<PreferencesFragment>()!!
        assertEquals("Paris", preferences.text(R.id.city))
        preferences.click(R.id.cities)
        // Row 1 of the city list is Lyon, as the next check shows.
        tapRow(shown<CitiesFragment>()!!.list(R.id.recyclerCities), 1)
        assertEquals("Lyon", preferences.text(R.id.city))
        preferences.click(R.id.vehicles)
        shown<PreferencesDetailsFragment>()!!.click(R.id.chooseVehicleButton)
        // Choosing the vehicle closes the details screen.
        assertNull(shown<PreferencesDetailsFragment>())
        val user = backend.store.users.first { it.email == "demo@callalor.test" }
        // The backend stores Lyon as city id 2.
        assertEquals(2, user.json.get("city_preference_id").asInt)
        assertEquals("car", user.searchPreference)

        tab(R.id.home_navigation)
        shown<HomeFragment>()!!.click(R.id.bottomBooking)
        // Looked up again on every call, because the search list's rows change as each step is
        // picked.
        fun row(i: Int) = rows(R.id.recyclerSearch).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.searchItem).text.toString()
        assertEquals("Lyon", row(0))
        tapRow(R.id.recyclerSearch, 1)
        val dates = shown<DateFragment>()!!
        val calendar = dates.requireView().findViewById<MaterialCalendarView>(R.id.calendar)
        // Each pick ends at 10:00 through pickDay. The first is the start of the search, two days
        // from now, and the second is the end, four days from now.
        pickDay(calendar, LocalDate.now().plusDays(2))
        pickDay(calendar, LocalDate.now().plusDays(4))
        dates.click(R.id.confirm)
        // The results are read from what SharedManager keeps, through a new instance, not from a
        // screen.
        val found = SharedManager(RuntimeEnvironment.getApplication()).searchData
        assertEquals(listOf("Lyon - Part-Dieu"), found.map { it.title })
        assertEquals(activity.getString(R.string.home_booking_dialog_car_textview_nodata), row(2)) // the car before the station
    }
}
