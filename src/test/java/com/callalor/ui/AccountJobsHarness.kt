/*
 * Extends AppHarness with helpers that set up account and booking state by calling
 * BackendStandIn's HTTP endpoints as the app does, using the token in SharedManager, so a session
 * must be stored before api is called. newAccount, completeProfile, book and drivenBooking chain
 * those calls. They read SMS codes, confirmation tokens and payment intents back from the backend
 * and mark payments done there. The UI helpers select tabs, lay out RecyclerViews so that their
 * view holders exist, and reach bottom sheets through nested fragment managers.
 */
package com.callalor.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.callalor.utils.preferences.SharedManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The history and profile jobs' helpers: the input a user would have made before (bookings, invoices) made through
 * the backend stand-in's own endpoints with the stored session's token, tabs, list rows and the clock.
 */
abstract class AccountJobsHarness : AppHarness() {

    @After
    fun stripeUnpaid() {
        // Stripe.confirmationStatus is a shared static value that a test may change, so it is set
        // back to RequiresPaymentMethod after every test.
        Stripe.confirmationStatus = StripeIntent.Status.RequiresPaymentMethod
    }

    private val http = OkHttpClient()
    private val dates = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** A call to the backend stand-in as the app makes it, with the stored session. */
    fun api(method: String, path: String, body: JsonObject? = null): JsonElement {
        val token = SharedManager(RuntimeEnvironment.getApplication()).userToken
        // Sends the same version and bearer headers the app's calls carry. A null body leaves the
        // request without one.
        val request = Request.Builder().url(backend.baseUrl + path).header("App-Version", "2.5.0.9")
            .header("Authorization", "Bearer $token")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            // The body is read before the check so that a failing call's message includes the
            // backend's answer.
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return JsonParser.parseString(text)
        }
    }

    fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        // Nested JsonObjects stay objects. Every other value, numbers included, is stored as a
        // string, so 42 becomes "42".
        pairs.forEach { (k, v) -> if (v is JsonObject) add(k, v) else addProperty(k, v.toString()) }
    }

    /** An account registered and its e-mail confirmed, as the register job leaves it: nothing but name and birth date. */
    fun newAccount(email: String) {
        api("POST", "user/register/new", json("user" to json("email" to email, "password" to "sam-pass-1", "first_name" to "Sam",
            "last_name" to "Lee", "gender" to "female", "birth_date" to "1990-05-17")))
        // Confirms the e-mail with the token the backend issued for this address, as following the
        // mailed link would.
        api("GET", "external/user/email/confirm/" + backend.lastConfirmationToken(email))
    }

    /** The details a booking needs filled in and the phone checked by its SMS code, through the stand-in's endpoints. */
    fun completeProfile(email: String) {
        api("POST", "user/update", json("user" to json("address" to "12 rue des Lilas", "city" to "Paris", "zip" to "75011",
            "country" to "FR", "nationality" to "FR", "phone_number" to "611223344", "country_code" to "+33")))
        api("GET", "user/account/sms")
        // The GET makes the backend issue a code, which lastSmsCode then returns. The !! fails if
        // none was issued.
        api("POST", "user/account/sms", json("code" to backend.lastSmsCode(email)!!))
    }

    /** A paid booking of car [carId] from [start] for [days] days, paid with [card]; its id. */
    fun book(carId: Int, start: LocalDateTime, days: Long, card: String = "card_demo_4242"): Long {
        val paid = api("POST", "car/book/pay", json("booking" to json("car_id" to carId, "card_id" to card,
            "start_date" to start.format(dates), "end_date" to start.plusDays(days).format(dates)))).asJsonObject
        val intent = paid.getAsJsonObject("intents").get("payment_intent_id").asString
        // After the intent is marked paid, the booking linked to that intent is read from the
        // store. The !! fails if the intent has no booking.
        backend.markPaid(intent)
        return backend.store.intents.first { it.id == intent }.bookingId!!
    }

    /** A booking driven and ended: deposit held, started, brought back with [fuelUsed] percent less fuel. */
    fun drivenBooking(carId: Int, fuelUsed: Int = 0): Long {
        // Booked to start ten minutes from now, for one day.
        val id = book(carId, LocalDateTime.now().plusMinutes(10), 1)
        val capture = api("POST", "car/book/capture/create", json("capture" to json("booking_id" to id, "card_id" to "card_demo_4242")))
        // Here the capture's payment_intent_secret, not an intent id, is passed to markPaid.
        backend.markPaid(capture.asJsonObject.get("payment_intent_secret").asString)
        api("POST", "bookings/$id/start", json("booking" to json()))
        val car = backend.store.car(carId.toLong())
        // The car comes back 80 km past its stored mileage, with fuel lowered by fuelUsed. For
        // example, fuel 70 and fuelUsed 20 send end_fuel 50.
        api("POST", "car/book/end-rental/$id", json("end" to json("end_km" to car.mileage.toLong() + 80, "end_fuel" to car.fuel - fuelUsed)))
        return id
    }

    fun tab(item: Int) {
        (view(com.callalor.R.id.bottomNavigation) as BottomNavigationView).selectedItemId = item
        settle()
    }

    fun rows(list: Int) = laidOut(view(list) as RecyclerView)

    /**
     * measure(0, 0) followed by a layout to 1080x4000 px gives the list a size, so it binds the
     * rows that fit. Rows lying further down get no view holder.
     */
    private fun laidOut(list: RecyclerView) = list.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    fun tapRow(list: Int, position: Int) = tapRow(rows(list), position)

    fun tapRow(list: RecyclerView, position: Int) {
        // The !! fails when that position was not bound within the 4000 px layout.
        laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /** The bottom sheet of that type shown now (its views live in its own window). */
    inline fun <reified F : Fragment> sheet(): F = sheets(activity.supportFragmentManager).filterIsInstance<F>().last()

    /**
     * Depth first: each fragment is followed by every fragment of its child manager, so sheet's
     * last() takes the last match in this walk.
     */
    fun sheets(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + sheets(it.childFragmentManager) }

    fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Only sets the text. Unlike click, it does not settle.
     */
    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The fragment's list, laid out so that its rows exist. */
    fun Fragment.list(id: Int): RecyclerView = laidOut(requireView().findViewById(id))

    /** Settles until [done] holds (work on other threads, a download), for up to five seconds. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) settle()
        // Throws IllegalStateException with "still waiting" if the condition is still false after
        // five seconds.
        check(done()) { "still waiting" }
    }

    /** Lets [ms] milliseconds pass on the main looper (the app's delayed payment checks), then settles. */
    fun later(ms: Long) {
        // idleFor advances the looper's clock, so posts delayed by up to ms run without waiting
        // that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }
}
