/*
 * Builds on AppHarness to run the app's Drive tab in Robolectric: booking() stores a session and
 * creates a paid booking by posting to the backend through api(), and openDrive() launches the app
 * and selects the tab. The UI helpers search shownViews(), which lists the activity window and
 * every showing dialog in drawing order, so lastOrNull lands on the view drawn on top. Each
 * interaction ends in frames(), which advances the main looper's clock and then settles, so posted
 * work and backend answers are in place before the next check. Whether payments go through is
 * static state on Stripe.confirmationStatus, reset after every test by unpaid(). carBox() must run
 * before connect(), because it sets the lateinit service that connect() hands the start intent to.
 */
package com.callalor.ui.drive

import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Booking
import carbox.CarBoxStandIn
import com.callalor.R
import com.callalor.bluetooth.CarConnectionBLEService
import com.callalor.ui.AppHarness
import com.callalor.utils.preferences.SharedManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The drive jobs' setting: the demo account logged in with a booking made and paid through the
 * backend stand-in's own endpoints, the Drive tab, and the car's box over Bluetooth LE.
 */
abstract class DriveHarness : AppHarness() {
    /**
     * A getter, so the application is fetched from RuntimeEnvironment on every read instead of
     * being held by the harness.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Stripe.confirmationStatus is static and shared by every test in the process, so a paid() in
     * one test would otherwise carry into the next; RequiresPaymentMethod is the unpaid default
     * that paid() describes.
     */
    @After
    fun unpaid() {
        Stripe.confirmationStatus = StripeIntent.Status.RequiresPaymentMethod
    }

    /** The backend called as the logged-in user, as the booking screens of the app call it. */
    fun api(path: String, body: String): JsonObject {
        // The bearer token is read from SharedManager on every call, so api() only carries a
        // user's token once storeSession has run.
        val request = Request.Builder().url(backend.baseUrl + path).header("App-Version", "2.5.0.9")
            .header("Authorization", "Bearer ${SharedManager(app).userToken}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // The call is synchronous on the test thread, and use closes the response. The body must
        // be a JSON object: a null body fails the !! and any other JSON shape fails asJsonObject.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The demo account logged in with a paid booking of car 1 from in 10 minutes for 2 days; [deposit] paid too, [started] too. */
    fun booking(deposit: Boolean = false, started: Boolean = false): Booking {
        // This comes first because every api() call below reads its token from the stored session.
        storeSession("demo@callalor.test")
        // With this pattern, a time of 09:50:12 is sent as the start 10:00:12 and as the end two
        // days later at 09:50:12.
        val at = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Read once, so the start and the end are both derived from the same instant.
        val now = LocalDateTime.now()
        val pay = api("car/book/pay", """{"booking": {"car_id": 1, "card_id": "card_demo_4242",
            "start_date": "${now.plusMinutes(10).format(at)}", "end_date": "${now.plusDays(2).format(at)}"}}""")
        // Marking the returned payment_intent_id as paid plays the provider's confirmation, so the
        // booking counts as paid.
        backend.markPaid(pay.getAsJsonObject("intents").get("payment_intent_id").asString)
        // The new booking is taken as the store's last entry, which relies on the pay call having
        // just appended it.
        val booking = backend.store.bookings.last()
        // The deposit is a second payment created for this booking's id. Unlike the booking
        // payment, it is marked paid by its payment_intent_secret.
        if (deposit) backend.markPaid(api("car/book/capture/create",
            """{"capture": {"booking_id": ${booking.id}, "card_id": "card_demo_4242"}}""").get("payment_intent_secret").asString)
        // The start is posted last, after any deposit, with an empty booking body.
        if (started) api("bookings/${booking.id}/start", """{"booking": {}}""")
        // This is the store's own Booking, so tests later read fields such as preAuthorized,
        // status or kmpaKm on it to see what the backend changed.
        return booking
    }

    /**
     * Selecting the tab in code stands in for a user's tap, and frames() then lets the Drive
     * fragment build and load the booking.
     */
    fun openDrive() {
        launch()
        (view(R.id.bottomNavigation) as BottomNavigationView).selectedItemId = R.id.drive_navigation
        frames()
    }

    /** Lets time pass (frames, delayed posts, the box's advertising) and the backend answer. */
    fun frames(millis: Long = 500) {
        // idleFor moves the main looper's clock forward by millis and runs every post that falls
        // due in that span, which covers delays a plain settle() would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    /** Every visible view of the activity and of the dialogs and sheets over it, in drawing order. */
    fun shownViews(): List<View> = (listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { tree(it) }

    /**
     * A view that is not shown hides its whole subtree. A parent comes before its children, so a
     * later entry is drawn later and sits on top.
     */
    private fun tree(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the topmost visible text [text] (a row, a button, a card's button). */
    fun tap(text: String) {
        // Runs first so that a sheet or dialog opened by the previous step has appeared before the
        // search.
        frames()
        // The whole text must match exactly, and the last match is the topmost one.
        var v: View? = shownViews().lastOrNull { (it as? TextView)?.text?.toString() == text } ?: error("no visible \"$text\"")
        // Climbs from a label to the nearest ancestor that holds a listener, such as the row or
        // card around it. If none has one, v ends null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        if (v!!.isEnabled) v.performClick() // a disabled view takes no tap
        frames()
    }

    /** The topmost visible view with that id, or null. */
    fun shown(id: Int): View? = shownViews().lastOrNull { it.id == id }

    /** Taps the topmost visible view with that id (a disabled one does nothing). */
    fun press(id: Int) {
        // The failure names the resource entry rather than the raw id, so a missing view is
        // readable in the test report.
        val v = shown(id) ?: error("no visible ${app.resources.getResourceEntryName(id)}")
        // The enabled check mirrors a real tap, which lets tests press a disabled button and then
        // assert that nothing opened.
        if (v.isEnabled) v.performClick()
        frames()
    }

    /**
     * Fails when no view with that id is shown or when the view is not a TextView.
     */
    fun text(id: Int) = (shown(id) as TextView).text.toString()

    /**
     * setText runs the view's text watchers at once, but nothing is idled afterwards, so posted
     * work waits for the next frames().
     */
    fun enter(id: Int, text: String) = (shown(id) as TextView).setText(text)

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The payment provider confirms the app's payments with [status] from now on (not paid by default). */
    fun paid(status: StripeIntent.Status = StripeIntent.Status.Succeeded) {
        // The status holds for every later confirmation until unpaid() resets it after the test.
        Stripe.confirmationStatus = status
    }

    /** The payment the app asked last is marked paid, as the provider's callback to the backend would. */
    fun markLastPaymentPaid() = backend.markPaid(backend.store.intents.last().id)

    /** Taps the star [stars] of the rating bar shown last. */
    fun rate(stars: Int) {
        // Takes whichever of the two ids is drawn last, so a rating bar on a dialog wins over one
        // beneath it.
        val bar = shownViews().last { it.id == R.id.rating || it.id == R.id.ratingComment }
        // Only an ACTION_UP is sent, at the centre of the chosen star: with a width of 500 and
        // stars = 4, x = 500 × 3.5 / 5 = 350, at half the bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * (stars - 0.5f) / 5, bar.height / 2f, 0))
        frames()
    }

    /** Picks [day] on the calendar shown, paging to its month first. */
    fun pickDay(day: LocalDate) {
        // The header is matched in the default locale's month name, in the same pattern the
        // calendar shows.
        val month = day.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        // Pages forward at most 12 times, and only while the wanted month is not shown. Each page
        // goes through tap(), which throws if "›" is not visible. If the month never shows, the
        // day is still tapped.
        repeat(12) { if (shownViews().none { (it as? TextView)?.text?.toString() == month }) tap("›") }
        // Matches the day number exactly. If the same number appears twice, the one last in
        // drawing order is tapped.
        tap(day.dayOfMonth.toString())
    }

    /** Sets the time picker shown to [hour]:[minute] and confirms it. */
    fun pickTime(hour: Int, minute: Int) {
        // Fails unless the latest dialog is a TimePickerDialog.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        // Pressing the positive button delivers the updated time to the picker's listener, which
        // updateTime alone does not do.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
    }

    /**
     * The booking's car box, switched on once the drive screen has started the Bluetooth service: Robolectric runs no
     * started service, so the service is built here (injected through App) and bound, and given the start intent.
     * [sessionKey] other than the booking's makes the box refuse the app's commands.
     */
    fun carBox(booking: Booking, sessionKey: String = booking.boxKeys!!.second): CarBoxStandIn {
        // Scan, connect and location permissions are granted before the service is built.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shadow adapter reports Bluetooth as switched on.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        // create() runs the service's onCreate. The instance is kept for connect(), which feeds it
        // the start intent.
        service = Robolectric.buildService(CarConnectionBLEService::class.java).create().get()
        // From now on, any bindService to this component receives this instance's binder, so the
        // app's screens talk to the same object.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CarConnectionBLEService::class.java), service.onBind(null))
        // The box takes the booking's first key and a session key. The default is the booking's
        // second key, which the box accepts.
        return CarBoxStandIn("CBX-0101", booking.boxKeys!!.first, sessionKey)
    }

    /**
     * Set only by carBox(), so connect() throws UninitializedPropertyAccessException if called
     * first.
     */
    private lateinit var service: CarConnectionBLEService

    fun CarBoxStandIn.connect() {
        // nextStartedService pops the intent the app passed to startService, so the screen must
        // already have started the service, as pressing start or opening a started booking does.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        // The box is switched on only after the service holds its start intent.
        switchOn()
        // Two seconds of looper time covers the box's advertising and the connection before the
        // test reads the car's state.
        frames(2000)
    }
}
