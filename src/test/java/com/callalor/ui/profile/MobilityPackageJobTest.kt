/*
 * Checks the mobility package screen for the pro account. Two bookings are paid from the
 * "card_pro" credit through the backend API before the app starts, so the screen's first load
 * already sees them. The screen is reached through the profile tab and must show the remaining
 * credit and one negative transaction row per booking. The first of those rows must be drawn in
 * the warning colour.
 */
package com.callalor.ui.profile

import android.widget.TextView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.profile.mobility_package.MobilityPackageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class MobilityPackageJobTest : AccountJobsHarness() {

    /**
     * Books carId for a whole number of days and pays it from the pro card's credit. Both dates go
     * to the API in "yyyy-MM-dd HH:mm:ss" form, and the end is start plus days: a start tomorrow
     * at this time with days 2 ends three days from now at the same time.
     */
    private fun bookOnCredit(carId: Int, start: LocalDateTime, days: Long) {
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        api("POST", "car/book/pay/pro", json("booking" to json("car_id" to carId, "card_id" to "card_pro",
            "start_date" to start.format(format), "end_date" to start.plusDays(days).format(format))))
    }

    @Test
    fun theCreditLeftAndTheBookingsPaidFromIt() {
        storeSession("pro@callalor.test")
        // The two periods don't overlap: the first runs from day 1 to day 3 from now, the second
        // from day 4 to day 5.
        bookOnCredit(1, LocalDateTime.now().plusDays(1), 2)
        bookOnCredit(3, LocalDateTime.now().plusDays(4), 1)
        launch()
        tab(R.id.profile_navigation)
        click(R.id.mobilityPackage)
        val screen = shown<MobilityPackageFragment>()!!
        assertEquals(activity.getString(R.string.euro_price, "403.0"), screen.text(R.id.txtPrice))
        val rows = screen.list(R.id.rvTransactions)
        // Each row's amount view is read through its view holder. findViewHolderForAdapterPosition
        // gives null for a row that isn't laid out, so both rows must be bound when this runs.
        val amounts = (0 until rows.adapter!!.itemCount).map { i ->
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.amount)
        }
        assertEquals(listOf("-99.0", "-98.0"), amounts.map { it.text.toString() })
        // Only the first row's colour is checked against the warning colour.
        assertEquals(activity.getColor(R.color.warning), amounts[0].currentTextColor)
    }
}
