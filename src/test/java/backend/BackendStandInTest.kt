package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime

/** The backend stand-in's own rules, through plain HTTP as the app's Retrofit speaks it. */
class BackendStandInTest {
    private val backend = BackendStandIn.start()
    private val http = OkHttpClient()
    private val start = LocalDateTime.now().plusDays(3).withNano(0)
    private val end = start.plusDays(2)

    @After
    fun stop() = backend.stop()

    private class Answer(val status: Int, val json: JsonElement) {
        val obj: JsonObject get() = json.asJsonObject
        val apiCode get() = obj.getAsJsonObject("error").get("code").asInt
        val message: String get() = obj.getAsJsonObject("error").getAsJsonObject("reason").get("error").asString
    }

    private fun call(path: String, body: JsonObject? = null, token: String? = null, version: String = "2.5.0.9"): Answer {
        val request = Request.Builder().url(backend.baseUrl + path).header("App-Version", version)
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .apply { if (body != null) post(body.toString().toRequestBody("application/json".toMediaType())) }
        http.newCall(request.build()).execute().use { return Answer(it.code, JsonParser.parseString(it.body!!.string())) }
    }

    private fun login(email: String = "demo@callalor.test", password: String = "demo-pass-1") =
        call("user/client/data/get", obj("user" to obj("email" to email, "password" to password)))

    private fun search(token: String) = call("car/search/v2", obj("city_id" to 1, "start_date" to start, "end_date" to end), token).json.asJsonArray
        .map { it.asJsonObject }.first { it.get("id").asInt == 1 }.getAsJsonArray("cars").map { it.asJsonObject }
        .associate { it.get("model").asString to it.get("available").takeIf { a -> !a.isJsonNull }?.asJsonObject?.get("id")?.asInt }

    private fun pay(token: String, carId: Int) = call("car/book/pay", obj("booking" to obj("location" to 1, "start_date" to start,
        "end_date" to end, "car_id" to carId, "card_id" to "card_demo_4242", "payment" to "card", "search_id" to 0)), token)

    @Test
    fun registerThenConfirmThenTokenThenUser() {
        val email = "new@callalor.test"
        val registered = call("user/register/new", obj("user" to obj("first_name" to "Sam", "last_name" to "Lee", "email" to email,
            "birth_date" to "1990-01-02", "password" to "secret-pass", "gender" to "female", "subscribe_promotions" to 0))).obj
        val tokenRequest = obj("client_id" to registered.get("client_id"), "client_secret" to registered.get("client_secret"),
            "username" to email, "password" to "secret-pass", "grant_type" to "password")
        assertEquals(403, call("user/access_token", tokenRequest).status) // e-mail not confirmed yet

        assertEquals(200, call("external/user/email/confirm/" + backend.lastConfirmationToken(email)).status)
        val token = call("user/access_token", tokenRequest).obj.get("access_token").asString
        val user = call("user", token = token)
        assertEquals(email, user.obj.get("email").asString)
        assertTrue(user.obj.get("email_confirmed").asBoolean)

        val anonymous = call("user")
        assertEquals(401, anonymous.status)
        assertEquals(401, anonymous.apiCode)
    }

    @Test
    fun wrongPasswordGivesTheErrorBodyTheAppParses() {
        val answer = login(password = "not-the-password")
        assertEquals(401, answer.status)
        assertEquals(401, answer.apiCode)
        assertEquals("These credentials do not match our records.", answer.message)
        assertEquals(answer.message, answer.obj.get("message").asString)
    }

    @Test
    fun aBookingTakesItsCarOutOfTheSearchForItsDates() {
        val token = login().obj.get("token").asString
        assertEquals(mapOf("clio" to 1, "model3" to 3), search(token))

        assertEquals(200, pay(token, 1).status)
        assertEquals(mapOf("clio" to 2, "model3" to 3), search(token))
        val other = login("pro@callalor.test", "pro-pass-1").obj.get("token").asString
        val taken = call("car/book", obj("car" to obj("start_date" to start, "end_date" to end, "car_id" to "1")), other)
        assertEquals(409, taken.status)
        assertEquals(20, taken.apiCode)
    }

    @Test
    fun aPaymentStaysUnpaidUntilTheTestMarksItPaid() {
        val token = login().obj.get("token").asString
        val intents = pay(token, 3).obj.getAsJsonObject("intents")
        val id = intents.get("payment_intent_id").asString
        assertTrue(intents.get("payment").asString.startsWith(id + "_secret_"))
        val unpaid = call("bookings/$id", token = token)
        assertEquals(402, unpaid.status)
        assertEquals(168, unpaid.apiCode)
        assertTrue(call("car/book/list", token = token).json.asJsonArray.isEmpty)

        assertTrue(backend.markPaid(intents.get("payment").asString))
        val booking = call("bookings/$id", token = token).obj
        assertEquals(3, booking.get("car_id").asInt)
        assertNotNull(booking.getAsJsonObject("bluetooth_token").get("sessionKey").asString)
        assertEquals(1, call("car/book/list", token = token).json.asJsonArray.size())
        assertFalse(call("invoices/1", token = token).json.asJsonArray.isEmpty)
    }

    @Test
    fun aClientBelowTheMinimumVersionGetsError131() {
        val old = call("user/cities", version = "2.5.0.8")
        assertEquals(131, old.apiCode)
        assertEquals(200, login().status)
        backend.settings.minAppVersion = "2.6"
        assertEquals(131, login().apiCode)
    }
}
