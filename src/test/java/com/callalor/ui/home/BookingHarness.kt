package com.callalor.ui.home

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Booking
import com.callalor.R
import com.callalor.ui.AppHarness
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import com.karumi.dexter.Dexter
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/** The search and booking screens as a user goes through them, from the home screen's booking sheet. */
abstract class BookingHarness : AppHarness() {
    val departure: LocalDate = LocalDate.now().plusDays(3)
    val arrival: LocalDate = departure.plusDays(2)

    /** The user lets the app know where the phone is. A Dexter check an earlier test left waiting (its permission
     *  activity never opens under Robolectric) would hold every later one, so Dexter starts afresh. */
    @Before
    fun allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun notPaid() {
        Stripe.confirmationStatus = StripeIntent.Status.RequiresPaymentMethod
    }

    /** Lets the app work (real time passes: debounced input, the location's answer) until [done], for up to 5 s. */
    fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            settle()
        }
    }

    /** Where the phone is, for the location stand-in. */
    fun standAt(lat: Double, lon: Double) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }

    /** Another customer's paid booking holds the car from [from] to [to] (hours after the departure day's midnight). */
    fun taken(carId: Int, from: Long, to: Long) = synchronized(backend.store) {
        val s = backend.store
        val start = java.time.LocalDate.parse(departure.toString()).atStartOfDay()
        val quote = s.quote(s.users[1], s.car(carId.toLong()), start.plusHours(from), start.plusHours(to), JsonObject())
        s.bookings += Booking(s.nextBooking++, s.users[1], s.car(carId.toLong()), quote.end, quote).apply { status = "confirmed" }
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The shown view with this id on the screen on top (in [within], the whole window by default). */
    fun top(id: Int, within: View = activity.window.decorView): View = all(within).last { it.id == id && it.isShown }

    fun shows(id: Int) = all(activity.window.decorView).any { it.id == id && it.isShown }

    fun tap(id: Int, within: View = activity.window.decorView) {
        top(id, within).performClick()
        settle()
    }

    fun text(id: Int) = (top(id) as TextView).text.toString()

    fun enter(id: Int, value: String) {
        (top(id) as TextView).text = value
    }

    fun check(id: Int) {
        (top(id) as CompoundButton).isChecked = true
        settle()
    }

    /** The row at [pos] of the list, laid out as if scrolled to it. */
    fun row(list: View, pos: Int): View {
        val r = list as RecyclerView
        r.scrollToPosition(pos)
        r.measure(View.MeasureSpec.makeMeasureSpec(r.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(maxOf(r.height, 2000), View.MeasureSpec.EXACTLY))
        r.layout(r.left, r.top, r.right, r.top + r.measuredHeight)
        return r.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The shown texts of each row of the list. */
    fun rows(list: View) = (0 until (list as RecyclerView).adapter!!.itemCount).map { texts(row(list, it)) }

    fun rows(id: Int) = rows(top(id))

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row of the list that shows [label] (on [button] in it, or the row itself). */
    fun choose(listId: Int, label: String, button: Int? = null) {
        val list = top(listId)
        val r = row(list, rows(list).indexOfFirst { label in it })
        (if (button == null) r else r.findViewById(button)).performClick()
        settle()
    }

    fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps a day on the calendar, then sets the time picker that opens to [hour]:[minute] (or cancels it). */
    fun pickDay(date: LocalDate, hour: Int, cancel: Boolean = false, minute: Int = 0) {
        val calendar = top(R.id.calendar) as MaterialCalendarView
        val header = calendar.getChildAt(0) as ViewGroup
        val month = YearMonth.from(date).format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        while ((header.getChildAt(1) as TextView).text.toString() != month) header.getChildAt(2).performClick()
        all(calendar).first { it is TextView && it.text.toString() == date.dayOfMonth.toString() }.performClick()
        settle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        if (cancel) picker.cancel() else {
            picker.updateTime(hour, minute)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
    }

    /** Booking sheet, then city and dates: the search runs and the sheet offers station and car. */
    fun search(city: String = "Paris", from: LocalDate = departure, to: LocalDate = arrival, mistake: () -> Unit = {}) {
        tap(R.id.bottomBooking)
        row(top(R.id.recyclerSearch), 0).performClick(); settle()
        choose(R.id.recyclerCities, city, R.id.chooseButton)
        row(top(R.id.recyclerSearch), 1).performClick(); settle()
        mistake()
        pickDay(from, 10)
        pickDay(to, 18)
        tap(R.id.confirm)
    }

    /** The sheet's station row, then the station (or the delivery row, "") from the list. */
    fun station(title: String) {
        row(top(R.id.recyclerSearch), 2).performClick(); settle()
        choose(R.id.recycler, title, R.id.choose)
    }

    /** The car with that name on the car list, through its sheet. */
    fun car(name: String) {
        val list = top(R.id.recycler)
        row(list, rows(list).indexOfFirst { it.any { t -> name in t } }).findViewById<View>(R.id.carPicture).performClick()
        settle()
        tap(R.id.selectBottom)
    }

    /** A Clio at Montparnasse for the harness's dates, up to the options screen. */
    fun bookClio() {
        search()
        station("Paris - Montparnasse")
        car("Clio")
    }
}
