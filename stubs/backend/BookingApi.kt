// Backend stand-in (stands for the app's REST backend): the booking endpoints: car search by city and
// dates, the booking quote, km packages, coupons, protection options, the additional driver, payment of
// a booking (by card: unpaid until the test marks its payment intent paid; or on a mobility contract's
// credit), its validation, a change of protection, the deposit, unpaid invoices, the booking lists and
// the bookings status the help screen reads.
package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

const val PRO_CARD = "card_pro"

/** The user's own booking (or one they drive as the additional driver). */
fun Store.userBooking(user: User, id: Long): Booking =
    bookings.firstOrNull { it.id == id && it.status != "pending" && (it.user == user || it.shareUserId == user.id) }
        ?: fail(404, Codes.NO_BOOKING, "Unknown booking.")

/** Takes [amount] from the credit of a mobility contract, or refuses. */
fun BackendStandIn.payWithCredit(user: User, amount: Double, description: String, bookingId: Long) {
    if (user.json.get("mobility_contract").asInt != 1) fail(403, Codes.NO_CARD, "This account has no mobility contract.")
    val credit = user.json.get("credit").asDouble
    if (credit < amount) fail(402, Codes.NO_PAYMENT, "Not enough credit on your mobility package.")
    user.set("credit", money(credit - amount))
    record(user, description, bookingId, -amount, "credit")
}

fun BackendStandIn.validCard(user: User, cardId: String) {
    if (card(user, cardId).str("status") != "valid") fail(422, Codes.NO_CARD, "This card is not valid.")
}

private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.toRadians(1.0)
    val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return money(2 * 6371 * asin(sqrt(h)))
}

fun Router.bookingRoutes(b: BackendStandIn) {
    val store = b.store

    fun window(r: JsonObject): Pair<LocalDateTime, LocalDateTime> {
        val start = parseDate(r.optStr("start_date"), "start_date")
        val end = parseDate(r.optStr("end_date"), "end_date")
        if (!end.isAfter(start)) fail(422, Codes.BAD_INPUT, "The end date must be after the start date.")
        if (start.isBefore(LocalDateTime.now().minusMinutes(15))) fail(422, Codes.BAD_INPUT, "The start date is in the past.")
        return start to end
    }

    fun price(car: Car, start: LocalDateTime, end: LocalDateTime) = money(car.m("price_day").asDouble * rentalDays(start, end))

    fun checkDriver(user: User, car: Car) {
        val age = car.m("require_age").asInt
        if (store.age(user) < age) fail(403, Codes.USER_NOT_MATURE, "You must be at least $age years old to rent this car.")
    }

    fun checkKm(car: Car, km: Int) {
        if (km < 0 || km > car.m("max_additional_km").asInt) fail(422, Codes.BAD_INPUT, "You can add up to ${car.m("max_additional_km").asInt} km.")
    }

    fun driver(user: User, licence: String): User {
        val driver = store.users.firstOrNull { it.json.get("driver_licence").let { l -> !l.isJsonNull && l.asString.equals(licence.trim(), true) } }
            ?: fail(404, Codes.NO_USER, "No Callalor account holds this driving licence.")
        if (driver == user) fail(422, Codes.BAD_INPUT, "You are already the main driver.")
        return driver
    }

    /** A booking awaiting payment for the car, window and options of [r] (a PayCarIntentDetail or PayCarDetailRequest). */
    fun newBooking(user: User, r: JsonObject): Booking {
        if (store.invoices.any { it.user == user && it.unpaid > 0 }) fail(402, Codes.UNPAID_BILLS, "Please pay your unpaid invoices first.")
        val car = store.car(r.long("car_id"))
        val (start, end) = window(r)
        checkDriver(user, car)
        val quote = store.quote(user, car, start, end, r)
        checkKm(car, quote.km)
        r.optStr("coupon")?.takeIf { it.isNotBlank() }?.let { quote.coupon = store.couponAmount(user, it, quote) }
        store.bookings.removeIf { it.user == user && it.car == car && it.status == "pending" } // a payment tried again
        if (!store.isFree(car, start, end)) fail(409, Codes.NO_CAR, "This car is no longer available for these dates.")
        val booking = Booking(store.nextBooking++, user, car, end, quote)
        r.optStr("additional_driver")?.takeIf { it.isNotBlank() }?.let { booking.shareUserId = driver(user, it).id }
        booking.coupon = r.optStr("coupon")?.takeIf { it.isNotBlank() }?.trim()
        store.bookings += booking
        return booking
    }

    /** The booking's payment went through: the car is the user's for the window, with the box keys. */
    fun confirm(booking: Booking, paymentId: String) {
        if (booking !in store.bookings || booking.status != "pending" || !store.isFree(booking.car, booking.start, booking.end, booking)) return
        booking.status = "confirmed"
        booking.paymentId = paymentId
        booking.boxKeys = randomHex(32) to randomHex(32)
        booking.coupon?.let { booking.user.usedCoupons += it }
        if (store.cautionDetail(booking.caution, booking.car).str("amount") == "0") booking.preAuthorized = 1
        val q = booking.quote
        val lines = listOf("Rental (${q.days} days)" to q.carPrice, "Additional km" to q.kmPrice, "Protection" to q.cautionPrice,
            "Delivery" to q.valetPrice, "Rim protection" to q.rimPrice, "Extras" to q.extrasPrice, "Coupon" to -q.coupon)
        b.invoice(booking.user, booking.id, "booking", lines.filter { it.second != 0.0 }, unpaid = false)
    }

    post("car/search/v2") { c ->
        val cityId = c.body.int("city_id")
        val (start, end) = window(c.body)
        val city = store.cities.firstOrNull { it.int("id") == cityId } ?: fail(404, Codes.BAD_INPUT, "Unknown city.")
        store.stations.filter { it.int("city_id") == cityId }.map { s ->
            val models = store.cars.filter { it.station == s }.groupBy { it.m("model").asString }.mapNotNull { (model, cars) ->
                val free = cars.firstOrNull { store.isFree(it, start, end) }
                val late = if (free != null) null else cars.mapNotNull { car -> store.nextAvailable(car, start, end)?.let { car to it } }.minByOrNull { it.second }
                if (free == null && late == null) null
                else obj("model" to model, "location" to s.int("id").toString(),
                    "available" to free?.let { store.availableCar(it, price(it, start, end), null) },
                    "late_departure" to late?.let { (car, at) -> store.availableCar(car, price(car, at, end), at) })
            }
            store.stationJson(s).apply {
                addProperty("distance", distanceKm(city.str("latitude").toDouble(), city.str("longitude").toDouble(), s.dbl("lat"), s.dbl("long")))
                add("cars", json(models))
            }
        }.sortedBy { it.get("distance").asDouble }
    }

    post("car/book") { c ->
        val r = c.body.child("car")
        val (start, end) = window(r)
        val car = r.optStr("car_id")?.toLongOrNull()?.let { store.car(it) }
            ?: store.cars.firstOrNull { it.m("model").asString == r.optStr("model") && it.station.int("id").toLong() == r.optLong("location") && store.isFree(it, start, end) }
            ?: fail(409, Codes.NO_CAR, "No car of this model is available at this station for these dates.")
        if (!store.isFree(car, start, end)) fail(409, Codes.NO_CAR, "This car is no longer available for these dates.")
        checkDriver(c.user, car)
        val quote = store.quote(c.user, car, start, end, r)
        checkKm(car, quote.km)
        obj("car" to store.carDetails(car, quote, store.nextQuote++), "fragment" to null)
    }

    get("car/kmpa/{duration}/{car_model}") { c ->
        val days = c.param("duration").toDoubleOrNull()?.takeIf { it > 0 } ?: fail(422, Codes.BAD_INPUT, "The duration is not valid.")
        val model = store.models[c.param("car_model")] ?: fail(404, Codes.NO_CAR, "Unknown car model.")
        obj("kmpa" to obj("price" to model.dbl("kmpa_price"),
            "settings" to obj("Rental package" to (model.int("day_km") * days).toInt(), "Max. additional KM" to model.int("max_additional_km"))))
    }

    post("coupon/v2/validate") { c ->
        val r = c.body
        val car = store.car(r.long("car_id"))
        val (start, end) = window(r)
        val amount = store.couponAmount(c.user, r.str("label"), store.quote(c.user, car, start, end, JsonObject()))
        obj("message" to "Coupon applied: -${"%.2f".format(amount)} EUR", "amount" to amount)
    }

    post("v2/car/book/insurance") { c ->
        val booking = store.userBooking(c.user, c.body.long("id"))
        fun cost(caution: JsonObject) = caution.dbl("fee") + caution.dbl("per_day") * booking.quote.days
        store.cautions.map { caution ->
            val current = caution.str("identifier") == booking.caution.str("identifier")
            store.cautionDetail(caution, booking.car).apply {
                addProperty("default", current)
                addProperty("upgradable", cost(caution) > cost(booking.caution))
                addProperty("icon", "storage/icons/protection-${caution.str("identifier")}.png")
                addProperty("iconSelected", "storage/icons/protection-${caution.str("identifier")}-selected.png")
                addProperty("selected", current)
            }
        }
    }

    post("car/book/share/check") { c ->
        val driver = driver(c.user, c.body.child("driver").str("licence_number")).json
        obj("user" to "${driver.get("first_name").asString} ${driver.get("last_name").asString}")
    }

    post("car/book/share/set") { c ->
        val r = c.body.child("driver")
        val booking = store.userBooking(c.user, r.long("id"))
        if (booking.user != c.user || booking.status == "ended") fail(409, Codes.NO_BOOKING, "This booking can't take an additional driver.")
        booking.shareUserId = driver(c.user, r.str("licence_number")).id
        obj()
    }

    post("car/book/pay") { c ->
        val r = c.body.child("booking")
        b.validCard(c.user, r.str("card_id"))
        val booking = newBooking(c.user, r)
        lateinit var intent: Intent
        intent = b.newIntent(c.user, booking.amount, "Booking ${booking.id}", booking.id, r.str("card_id")) { confirm(booking, intent.id) }
        obj("intents" to obj("pre_payment" to null, "pre_payment_token" to null, "pre_deposit" to null, "pre_deposit_token" to null,
            "payment_intent_id" to intent.id, "payment" to intent.secret, "payment_token" to intent.id))
    }

    fun paidBooking(user: User, token: String): Booking {
        val intent = b.intent(token, user)
        if (!intent.paid) fail(402, Codes.NO_PAYMENT, "The payment has not been completed.")
        return store.bookings.firstOrNull { it.id == intent.bookingId && it.status != "pending" } ?: fail(404, Codes.NO_BOOKING, "No booking for this payment.")
    }

    post("car/book/pay/pro") { c ->
        val r = c.body.child("booking")
        val booking = if (r.str("card_id") == PRO_CARD) {
            newBooking(c.user, r).also { booking ->
                runCatching { b.payWithCredit(c.user, booking.amount, "Booking ${booking.id}", booking.id) }
                    .onFailure { store.bookings.remove(booking); throw it }
                booking.cardPro = true
                confirm(booking, "credit-${booking.id}")
            }
        } else paidBooking(c.user, r.optStr("payment_intent_id") ?: r.str("payment_intent_token"))
        store.bookingJson(booking).apply { addProperty("bluetooth_token", booking.boxKeys != null) }
    }

    get("bookings/{token}") { c -> store.bookingJson(paidBooking(c.user, c.param("token"))) }

    post("car/book/pay/insurance") { c ->
        val r = c.body
        val booking = store.userBooking(c.user, r.long("booking_id"))
        if (booking.status == "ended") fail(409, Codes.NO_BOOKING, "This booking has ended.")
        val next = store.caution(r.str("caution_option"))
        val days = booking.quote.days
        val difference = money(next.dbl("fee") + next.dbl("per_day") * days - booking.caution.dbl("fee") - booking.caution.dbl("per_day") * days)
        if (difference <= 0) fail(409, Codes.ERR_CATION_CHANGE_RULE, "The protection can only be raised.")
        val apply = {
            booking.caution = next
            booking.amount = money(booking.amount + difference)
            b.invoice(booking.user, booking.id, "protection", listOf(next.str("title") to difference), unpaid = false)
        }
        if (r.str("card_id") == PRO_CARD) {
            b.payWithCredit(c.user, difference, "Protection, booking ${booking.id}", booking.id)
            apply()
            obj("intents" to obj("payment" to null, "payment_token" to null, "payment_intent_id" to null, "amount" to difference))
        } else {
            b.validCard(c.user, r.str("card_id"))
            val intent = b.newIntent(c.user, difference, "Protection, booking ${booking.id}", booking.id, r.str("card_id")) { apply() }
            obj("intents" to obj("payment" to intent.secret, "payment_token" to intent.id, "payment_intent_id" to intent.id, "amount" to difference))
        }
    }

    post("car/book/capture/create") { c ->
        val r = c.body.child("capture")
        val booking = store.userBooking(c.user, r.long("booking_id"))
        if (!booking.active) fail(409, Codes.NO_BOOKING, "This booking is not current.")
        if (booking.preAuthorized == 1) fail(409, Codes.BAD_INPUT, "The deposit is already validated.")
        b.validCard(c.user, r.str("card_id"))
        val amount = store.cautionDetail(booking.caution, booking.car).str("amount").toDouble()
        val intent = b.newIntent(c.user, amount, "Deposit, booking ${booking.id}", booking.id, r.str("card_id"), hold = true) { booking.preAuthorized = 1 }
        obj("payment_intent_secret" to intent.secret, "amount" to (amount * 100).toInt())
    }

    post("car/book/unpaid-bills/pay") { c ->
        val r = c.body
        val invoice = store.invoices.firstOrNull { it.user == c.user && it.number.toLong() == r.long("bill_number") }
            ?: fail(404, Codes.NO_UNPAID, "No such unpaid invoice.")
        val earlier = r.optStr("payment_intent_id")?.let { id -> store.intents.firstOrNull { it.id == id && it.user == c.user } }
        if (invoice.unpaid <= 0 || earlier?.paid == true) obj("payment_intent_secret" to null, "status" to "paid")
        else {
            b.validCard(c.user, r.str("card_id"))
            val intent = b.newIntent(c.user, invoice.unpaid, "Invoice ${invoice.number}", invoice.bookingId, r.str("card_id")) { invoice.unpaid = 0.0 }
            obj("payment_intent_secret" to intent.secret, "status" to "requires_confirmation")
        }
    }

    get("car/book/list") { c ->
        store.bookings.filter { it.active && (it.user == c.user || it.shareUserId == c.user.id) }.sortedBy { it.start }.map { store.historyJson(it) }
    }

    get("car/book/list/past") { c ->
        store.bookings.filter { it.status == "ended" && (it.user == c.user || it.shareUserId == c.user.id) }.sortedByDescending { it.start }.map { store.historyJson(it) }
    }

    get("bookings/status") { c ->
        val mine = store.bookings.filter { it.user == c.user }
        val (code, status) = when {
            mine.any { it.status == "started" } -> 3 to "in_progress"
            mine.any { it.status == "confirmed" } -> 2 to "booked"
            mine.any { it.status == "ended" } -> 1 to "ended"
            else -> 0 to "none"
        }
        obj("code" to code, "status" to status)
    }
}
