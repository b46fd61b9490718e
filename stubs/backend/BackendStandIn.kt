// Backend stand-in: stands for the app's REST backend (repository/retrofit/ApiInterface.kt) and the voice
// support line's service, which can't be had. A small HTTP server on 127.0.0.1 (the JDK's HttpServer,
// JSON through Gson) with in-memory state from backend/seed.json, serving every endpoint the app calls.
// Payments are billing: they stay unpaid until a test's own call marks them paid (markPaid). Start it
// alone with main() (see the README's Start section) or in a test with BackendStandIn.start().
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** What the stand-in is set to; tests may change these while it runs. */
class Settings(
    /** Clients whose App-Version header is below this get error 131 (outdated client). */
    var minAppVersion: String = "2.5.0.9",
    var tokenLifetimeSeconds: Long = 365L * 24 * 3600,
    /** How early before its start date a booking may be started. */
    var earlyStartMinutes: Long = 60,
    /** The support line: agents available to answer, or a server error on its endpoints. */
    var supportAgentsOnline: Boolean = false,
    var supportLineError: Boolean = false,
    /** The digital line the support service knows; others are not found. */
    var supportLine: String = "Callalor assistance",
    val seedResource: String = "backend/seed.json"
)

class BackendStandIn private constructor(val settings: Settings) {
    val store = Store(settings.seedResource)
    private val router = Router()
    private lateinit var server: HttpServer
    private lateinit var executor: ExecutorService

    /** "http://127.0.0.1:<port>/", the base URL the app's Retrofit and the invoice PDF host point at. */
    lateinit var baseUrl: String
        private set

    init {
        router.accountRoutes(this)
        router.bookingRoutes(this)
        router.driveRoutes(this)
        router.supportLineRoutes(this)
    }

    private fun listen(port: Int): BackendStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        server.executor = executor
        server.createContext("/") { handle(it) }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    // --- test-only controls ---

    /** Marks a payment intent (its id or client secret) paid, as the payment provider's callback would. False if unknown. */
    fun markPaid(paymentIntent: String): Boolean = synchronized(store) {
        val intent = store.intents.firstOrNull { it.id == paymentIntent || it.secret == paymentIntent } ?: return false
        if (!intent.paid) {
            intent.paid = true
            intent.onPaid()
            if (!intent.hold) record(intent.user, intent.purpose, intent.bookingId ?: 0, -intent.amount, "payment")
        }
        true
    }

    /** The SMS code last sent to the account with this e-mail. */
    fun lastSmsCode(email: String): String? = synchronized(store) { store.users.firstOrNull { it.email == email }?.smsCode }

    /** The last e-mail sent to this address (the confirmation link's token, or the temporary password of a reset). */
    fun lastMail(email: String): Mail? = synchronized(store) { store.mails.lastOrNull { it.to == email } }

    fun lastConfirmationToken(email: String): String? = synchronized(store) { store.mails.lastOrNull { it.to == email && it.kind == "confirm_email" }?.token }

    /** An agent checked the account's identity documents and driving licence: the account is validated. */
    fun validateAccount(email: String) = synchronized(store) { store.validate(store.users.first { it.email == email }) }

    /** What the car's box reports: odometer and fuel level (percent). */
    fun setCarBox(carId: Int, mileage: Double, fuelLevel: Int) = synchronized(store) {
        store.car(carId.toLong()).apply { this.mileage = mileage; fuel = fuelLevel }
    }

    // --- shared by the endpoints ---

    /** A payment intent of [amount] euros; [hold] is a deposit authorisation, not a charge. [onPaid] runs when it is marked paid. */
    internal fun newIntent(user: User, amount: Double, purpose: String, bookingId: Long?, cardId: String?, hold: Boolean = false, onPaid: () -> Unit): Intent {
        if (amount <= 0) fail(422, Codes.BAD_INPUT, "Nothing to pay.")
        val id = "pi_${randomHex(24)}"
        return Intent(store.intents.size + 1L, id, "${id}_secret_${randomHex(24)}", user, money(amount), purpose, bookingId, cardId, hold, onPaid)
            .also { store.intents += it }
    }

    internal fun intent(token: String, user: User): Intent =
        store.intents.firstOrNull { (it.id == token || it.secret == token) && it.user == user } ?: fail(404, Codes.NO_PAYMENT, "Unknown payment.")

    internal fun card(user: User, cardId: String): JsonObject =
        store.cards[user.id].orEmpty().firstOrNull { it.str("card_id") == cardId } ?: fail(404, Codes.NO_CARD, "Unknown card.")

    internal fun record(user: User, description: String, bookingId: Long, amount: Double, action: String) {
        store.ledger += Ledger(store.ledger.size + 1, user, description, bookingId, money(amount), action)
    }

    internal fun invoice(user: User, bookingId: Long, type: String, lines: List<Pair<String, Double>>, unpaid: Boolean): Invoice =
        Invoice(1001 + store.invoices.size, user, bookingId, type, lines).also { if (unpaid) it.unpaid = it.amount; store.invoices += it }

    // --- dispatch ---

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(exchange)
        } catch (e: ApiException) {
            Raw("application/json", errorBody(e.status, e.code, e.message!!).toString().toByteArray(), e.status)
        } catch (e: Exception) {
            // a body of the wrong shape (a string where an object or a number was due) is the client's; anything else is ours
            val malformed = e is IllegalStateException || e is IllegalArgumentException || e is UnsupportedOperationException
            val error = if (malformed) errorBody(422, Codes.BAD_INPUT, "Malformed request.") else errorBody(500, 0, "Server error: $e")
            Raw("application/json", error.toString().toByteArray(), if (malformed) 422 else 500)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun answer(exchange: HttpExchange): Raw {
        val path = splitPath(exchange.requestURI.rawPath)
        val (route, params) = Route.pick(router.routes, exchange.requestMethod, path) ?: fail(404, Codes.BAD_INPUT, "Not found.")
        val headers = exchange.requestHeaders
        if (route.versioned) checkVersion(headers.getFirst("App-Version"))
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }
            .getOrElse { fail(400, Codes.BAD_INPUT, "The request body is not a JSON object.") }
        val token = headers.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val result = synchronized(store) {
            val user = store.userByToken(token)
            if (route.auth && user == null) fail(401, Codes.UNAUTHORIZED, "Unauthenticated.")
            if (route.auth && user!!.flag("deactivated")) fail(403, Codes.UNAUTHORIZED, "User account deactivated.")
            route.handler(Call(params, parseQuery(exchange.requestURI.rawQuery), body, user, token))
        }
        return result as? Raw ?: Raw("application/json; charset=utf-8", json(result).toString().toByteArray())
    }

    private fun checkVersion(header: String?) {
        val version = header?.split('.')?.map { it.trim().toIntOrNull() ?: -1 }
        if (version == null || version.contains(-1)) fail(400, Codes.UNKNOWN_CLIENT_VERSION, "Unknown client version.")
        val min = settings.minAppVersion.split('.').map { it.toInt() }
        for (i in 0 until maxOf(version.size, min.size)) {
            val a = version.getOrElse(i) { 0 }
            val b = min.getOrElse(i) { 0 }
            if (a != b) {
                if (a < b) fail(426, Codes.OUTDATED_CLIENT, "This version of the app is no longer supported. Please update it.")
                return
            }
        }
    }

    companion object {
        /** Starts a stand-in on 127.0.0.1; port 0 takes a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, settings: Settings = Settings()): BackendStandIn = BackendStandIn(settings).listen(port)
    }
}

/** Runs the stand-in alone: `mvn -q compile exec:exec@backend` (port from the pom's backend.port, 8080). */
fun main(args: Array<String>) {
    val backend = BackendStandIn.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in listening on ${backend.baseUrl}")
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop(); stopped.countDown() })
    stopped.await()
}
