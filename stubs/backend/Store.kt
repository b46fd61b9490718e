// Backend stand-in (stands for the app's REST backend): its in-memory state, loaded from the seed file
// backend/seed.json on the class path (cities, stations, car models with prices, cars, protection
// options, coupons, subscription plans and two accounts), with the rules on availability and prices and
// the JSON shapes the app's models read.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToLong

class User(val id: Long, val json: JsonObject, var password: String) {
    val email: String get() = json.get("email").asString
    var facebookToken: String? = null
    var smsCode: String? = null
    var searchPreference = "station"
    val usedCoupons = HashSet<String>()
    fun flag(key: String) = json.get(key).let { !it.isJsonNull && it.asBoolean }
    fun set(key: String, value: Any?) {
        json.add(key, json(value))
        json.addProperty("updated_at", LocalDateTime.now().format(DATE_TIME))
    }
}

class Car(val seed: JsonObject, val model: JsonObject, val station: JsonObject) {
    val id = seed.int("id")
    var mileage = seed.dbl("mileage")
    var fuel = seed.int("fuel")
    val damages = ArrayList<JsonObject>()
    val scores = ArrayList<Int>()
    fun m(key: String) = model.get(key)
}

/** The price of a car for a window and its options. */
class Quote(
    val car: Car, val start: LocalDateTime, val end: LocalDateTime, val caution: JsonObject, val km: Int, val valet: String?,
    val rim: Boolean, val extras: Map<String, Int>, val deliveryPrice: Double, extraPrices: JsonObject, rimPerDay: Double
) {
    val days = rentalDays(start, end)
    val carPrice = money(car.m("price_day").asDouble * days)
    val kmPrice = money(km * car.m("kmpa_price").asDouble)
    val cautionPrice = money(caution.dbl("fee") + caution.dbl("per_day") * days)
    val valetPrice = if (valet.isNullOrBlank()) 0.0 else deliveryPrice
    val rimPrice = if (rim) money(rimPerDay * days) else 0.0
    val extrasPrice = money(extras.entries.sumOf { (k, n) -> n * extraPrices.dbl(k) })
    var coupon = 0.0
    val total get() = money(carPrice + kmPrice + cautionPrice + valetPrice + rimPrice + extrasPrice - coupon)
    val packageKm = (car.m("day_km").asInt * days).toInt()
}

class Booking(val id: Long, val user: User, val car: Car, var end: LocalDateTime, val quote: Quote) {
    val start: LocalDateTime = quote.start
    var status = "pending" // pending (awaiting payment), confirmed, started, ended
    var amount = quote.total
    var paymentId = ""
    var packageKm = quote.packageKm
    var kmpaKm = quote.km
    var caution = quote.caution
    var preAuthorized = 0
    var cardPro = false
    var startKm = 0.0
    var startFuel = 0
    var mobileStart: LocalDateTime? = null
    var mobileEnd: LocalDateTime? = null
    var shareUserId: Long? = null
    var coupon: String? = null
    var boxKeys: Pair<String, String>? = null // the car box's token and session key, issued once paid
    val created: LocalDateTime = LocalDateTime.now()
    val active get() = status == "confirmed" || status == "started"
    /** Whether it keeps the car: paid and not ended, or awaiting its payment for up to 30 minutes. */
    val holds get() = active || status == "pending" && created.plusMinutes(30).isAfter(LocalDateTime.now())
    val totalKm get() = packageKm + kmpaKm
}

class Intent(val seq: Long, val id: String, val secret: String, val user: User, val amount: Double, val purpose: String,
             val bookingId: Long?, val cardId: String?, val hold: Boolean, val onPaid: () -> Unit) {
    var paid = false
}

class Invoice(val number: Int, val user: User, val bookingId: Long, val type: String, val lines: List<Pair<String, Double>>) {
    val amount = money(lines.sumOf { it.second })
    var unpaid = 0.0
    val created: LocalDateTime = LocalDateTime.now()
}

class Ledger(val id: Int, val user: User, val description: String, val bookingId: Long, val amount: Double, val action: String) {
    val created: LocalDateTime = LocalDateTime.now()
}

/** An e-mail the stand-in "sent": [kind] is confirm_email or password_reset, [token] what it carries. */
data class Mail(val to: String, val kind: String, val token: String, val link: String?)

const val MAX_CARDS = 5

fun money(v: Double) = (v * 100).roundToLong() / 100.0

/** Days billed for a window, as the app counts them: whole days, a half day for up to 12 more hours, at least 1. */
fun rentalDays(start: LocalDateTime, end: LocalDateTime): Double {
    val d = Duration.between(start, end).toMinutes() / 1440.0
    val whole = floor(d)
    return when {
        d <= 1 -> 1.0
        d == whole -> whole
        d - whole <= 0.5 -> whole + 0.5
        else -> ceil(d)
    }
}

private val random = SecureRandom()
fun randomHex(chars: Int) = (1..chars).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
fun randomDigits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")

class Store(seedResource: String) {
    val seed: JsonObject = (Store::class.java.classLoader.getResourceAsStream(seedResource) ?: error("no $seedResource"))
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    val cities = seed.list("cities")
    val stations = seed.list("stations")
    val models = seed.list("models").associateBy { it.get("model").asString }
    val cars = seed.list("cars").map { c -> Car(c, models.getValue(c.str("model")), stations.first { it.int("id") == c.int("station_id") }) }
    val cautions = seed.list("cautions")
    val coupons = seed.list("coupons")
    val plans = seed.list("subscriptions")

    val users = ArrayList<User>()
    val tokens = HashMap<String, Pair<User, LocalDateTime>>()
    val confirmations = HashMap<String, User>()
    val cards = HashMap<Long, MutableList<JsonObject>>()
    val bookings = ArrayList<Booking>()
    val intents = ArrayList<Intent>()
    val invoices = ArrayList<Invoice>()
    val ledger = ArrayList<Ledger>()
    val mails = ArrayList<Mail>()
    val feedbacks = ArrayList<JsonObject>()
    var nextQuote = 1L
    var nextBooking = 1L

    init {
        for (u in seed.list("users")) {
            val user = newUser(u.str("email"), u.str("password"), u.str("first_name"), u.str("last_name"), u.str("gender"), u.str("birth_date"), false)
            listOf("phone_number", "country_code", "driver_licence", "company_name").forEach { k -> u.optStr(k)?.let { user.set(k, it) } }
            user.set("email_confirmed", true)
            user.set("phone_confirmed", true)
            u.optLong("city_preference_id")?.let { setCity(user, it.toInt()) }
            u.optLong("mobility_contract")?.let { user.set("mobility_contract", it) }
            if (u.has("credit")) user.set("credit", u.dbl("credit"))
            if (u.optBool("validated")) validate(user)
            if (u.has("card")) addCard(user, u.child("card"))
        }
    }

    fun newUser(email: String, password: String, first: String, last: String, gender: String, birth: String, promotions: Boolean): User {
        val id = users.size + 1L
        val now = LocalDateTime.now()
        val json = obj(
            "id" to id, "first_name" to first, "last_name" to last, "gender" to gender, "token" to "", "subscribe_promotions" to promotions,
            "email" to email, "client_id" to "client-$id", "client_secret" to randomHex(40), "phone_number" to "", "country_code" to "",
            "email_confirmed" to false, "phone_confirmed" to false, "tos_accepted" to true, "address" to "", "company_name" to "",
            "zip" to "", "city" to "", "country" to "", "nationality" to "", "birth_date" to birth, "facebook_profile" to "",
            "driver_licence" to null, "documents" to null, "identity_document" to null, "picture" to null, "account_confirmed" to false,
            "account_validation_status" to "request_data", "group" to "customer", "fcm_token" to null, "email_code_used" to false,
            "deactivated" to false, "ua" to null, "device_language" to "en", "company" to null, "mt_member" to 0, "mobility_contract" to 0,
            "delivery_price" to 50.0, "monthly_price" to plans.first { it.int("mt_member") == 1 }.dbl("amount"),
            "annual_price" to plans.first { it.int("mt_member") == 2 }.dbl("amount"), "repeater" to 0, "credit" to 0.0,
            "created_at" to now, "updated_at" to now, "affiliation_code" to "CAL$id", "rental_score" to null, "affiliation_bookings" to false,
            "documents_json" to obj("documents" to null, "identity" to null, "pictures" to null),
            "city_preference_id" to null, "city_name" to null, "temp_password" to 0
        )
        return User(id, json, password).also { users += it }
    }

    /** Stores a card the payment provider handed the app; prepaid cards are refused, an expired one is kept as expired. */
    fun addCard(user: User, card: JsonObject): JsonObject {
        val id = card.str("card_id")
        if (card.optStr("funding") == "prepaid") fail(422, Codes.NOT_ALLOWED_PREPAID_CREDIT_CARD, "Prepaid cards are not accepted.")
        val list = cards.getOrPut(user.id) { ArrayList() }
        list.removeIf { it.str("card_id") == id }
        if (list.size >= MAX_CARDS) fail(422, Codes.BAD_INPUT, "You can't add more than $MAX_CARDS cards.")
        val expiry = runCatching { LocalDate.of(card.int("exp_year"), card.int("exp_month"), 1).plusMonths(1) }.getOrNull()
        val now = LocalDateTime.now()
        val stored = card.deepCopy().apply {
            addProperty("customer_id", "cus_${user.id}")
            addProperty("status", if (expiry != null && expiry > LocalDate.now()) "valid" else "expired")
            addProperty("favorite", if (list.isEmpty()) 1 else 0)
            addProperty("is_selected", list.isEmpty())
            add("created_at", json(now)); add("updated_at", json(now))
        }
        list += stored
        return stored
    }

    fun validate(user: User) {
        val docs = user.json.getAsJsonObject("documents_json")
        for ((key, type) in listOf("identity" to "ID_CARD", "documents" to "DRIVING_LICENSE")) {
            docs.add(key, obj("front" to obj("file" to "doc-${user.id}-$type-front"), "back" to obj("file" to "doc-${user.id}-$type-back"),
                "type" to type, "status" to "validated"))
        }
        user.set("account_confirmed", true)
        user.set("account_validation_status", "confirmed")
    }

    fun setCity(user: User, cityId: Int) {
        val city = cities.firstOrNull { it.int("id") == cityId } ?: fail(404, Codes.BAD_INPUT, "Unknown city.")
        user.set("city_preference_id", cityId)
        user.set("city_name", city.deepCopy())
    }

    fun age(user: User): Int = runCatching { Period.between(LocalDate.parse(user.json.get("birth_date").asString), LocalDate.now()).years }.getOrDefault(0)

    fun issueToken(user: User, lifetimeSeconds: Long): String =
        randomHex(48).also { tokens[it] = user to LocalDateTime.now().plusSeconds(lifetimeSeconds) }

    fun userByToken(token: String?): User? = tokens[token]?.takeIf { it.second.isAfter(LocalDateTime.now()) }?.first

    fun userJson(user: User, token: String?): JsonObject = user.json.deepCopy().apply {
        addProperty("token", token ?: "")
        addProperty("delivery_price", deliveryPrice(user))
    }

    /** Subscribers (mt_member 1 or 2) get home delivery, seats and snow chains free. */
    private fun member(user: User) = user.json.get("mt_member").asInt > 0

    fun deliveryPrice(user: User) = if (member(user)) 0.0 else user.json.get("delivery_price").asDouble

    // --- cars, availability and prices ---

    fun car(id: Long): Car = cars.firstOrNull { it.id.toLong() == id } ?: fail(404, Codes.NO_CAR, "Unknown car.")

    private fun buffer(car: Car) = car.station.long("post_rental_time_min")

    fun conflicts(car: Car, start: LocalDateTime, end: LocalDateTime, except: Booking? = null) = bookings.filter {
        it.car == car && it.holds && it != except &&
            it.start < end.plusMinutes(buffer(car)) && start < it.end.plusMinutes(buffer(car))
    }

    fun isFree(car: Car, start: LocalDateTime, end: LocalDateTime, except: Booking? = null) = conflicts(car, start, end, except).isEmpty()

    /** When a car that is taken at [start] is back and ready before [end], and free from then on; else null. */
    fun nextAvailable(car: Car, start: LocalDateTime, end: LocalDateTime): LocalDateTime? {
        val back = conflicts(car, start, end).maxOf { it.end }.plusMinutes(buffer(car))
        return back.takeIf { it < end && isFree(car, it, end) }
    }

    fun caution(identifier: String?): JsonObject =
        if (identifier.isNullOrBlank()) cautions.first { it.optBool("default") }
        else cautions.firstOrNull { it.get("identifier").asString == identifier } ?: fail(404, Codes.NO_CAUTION_OPTION, "Unknown protection option.")

    fun quote(user: User, car: Car, start: LocalDateTime, end: LocalDateTime, req: JsonObject): Quote {
        if (!end.isAfter(start)) fail(422, Codes.BAD_INPUT, "The end date must be after the start date.")
        val extras = listOf("baby_seat", "child_seat", "snow_chains").associateWith { (req.optLong(it) ?: 0L).toInt() }
        return Quote(car, start, end, caution(req.optStr("caution_option")), (req.optLong("km") ?: 0L).toInt(), req.optStr("valet"),
            req.optBool("rim_protection"), extras, deliveryPrice(user),
            if (member(user)) JsonObject().apply { extras.keys.forEach { addProperty(it, 0.0) } } else seed.child("extras"),
            seed.child("rim_protection").dbl("price_per_day"))
    }

    /** The discount of coupon [label] on [quote], or an error the app shows. */
    fun couponAmount(user: User, label: String, quote: Quote): Double {
        val c = coupons.firstOrNull { it.str("label").equals(label.trim(), true) } ?: fail(404, Codes.BAD_INPUT, "This coupon does not exist.")
        c.optStr("valid_until")?.let { if (parseDate(it, "valid_until") < LocalDateTime.now()) fail(422, Codes.BAD_INPUT, "This coupon has expired.") }
        if (c.has("models") && c.getAsJsonArray("models").none { it.asString == quote.car.m("model").asString })
            fail(422, Codes.BAD_INPUT, "This coupon is not valid for this car.")
        if (user.usedCoupons.any { it.equals(c.str("label"), true) }) fail(422, Codes.BAD_INPUT, "You have already used this coupon.")
        val base = quote.carPrice // the rental alone: the app asks for a coupon with the car and dates only
        return money(minOf(base, if (c.has("percent")) base * c.dbl("percent") / 100 else c.dbl("amount")))
    }

    // --- JSON shapes of the app's models ---

    fun stationJson(s: JsonObject): JsonObject {
        val address = s.child("address").toString()
        val exit = s.str("exit_instructions")
        return obj(
            "id" to s.int("id"), "title" to s.str("title"), "image" to s.str("image"), "title_short" to s.str("title_short"),
            "city_name" to cities.first { it.int("id") == s.int("city_id") }.str("name"), "lat" to s.dbl("lat"), "long" to s.dbl("long"),
            "preparation_time" to s.int("preparation_time"), "parking_location" to s.str("parking_location"),
            "post_rental_time_min" to s.int("post_rental_time_min"), "address_fr" to address, "address_en" to address,
            "fuel_price" to s.dbl("fuel_price"), "fuel_price_petrol" to s.dbl("fuel_price_petrol"), "exit_instructions_en" to exit,
            "exit_instructions_es" to exit, "exit_instructions_fr" to exit, "bus_access" to s.optStr("bus_access"),
            "metro_access" to s.optStr("metro_access"), "rer_access" to s.optStr("rer_access"), "enabled" to true
        )
    }

    fun cautionDetail(c: JsonObject, car: Car) = obj(
        "identifier" to c.str("identifier"), "title" to c.str("title"), "default" to c.optBool("default"),
        "amount" to when (c.str("franchise")) { "full" -> car.m("caution_amount").asInt; "premium" -> car.m("premium_caution_amount").asInt; else -> 0 }.toString(),
        "fee" to c.dbl("fee"), "per_day" to c.dbl("per_day"), "guarantees" to c.getAsJsonArray("guarantees")
    )

    fun availableCar(car: Car, price: Double, next: LocalDateTime?): JsonObject {
        val m = car.model
        return obj(
            "id" to car.id, "name" to m.str("name"), "brand" to m.str("brand"), "model" to m.str("model"), "category" to m.str("category"),
            "image" to m.str("image"), "seats" to m.int("seats"), "fuel_type" to m.str("fuel_type"), "driver_obligations" to m.str("driver_obligations"),
            "fuel_tank" to m.dbl("fuel_tank"), "require_age" to m.int("require_age"), "description" to m.str("description"),
            "next_available_date" to (next ?: ""), "price_per_day" to m.dbl("price_day").toString(), "price" to price, "km_price" to m.dbl("km_price"),
            "image_front_side" to m.str("image_front_side"), "image_front_side_close" to m.str("image_front_side_close"),
            "image_car_side" to m.str("image_car_side"), "options" to m.child("options")
        )
    }

    /** CarDetails: the car, and when [q] is given the prices of that booking window and options. */
    fun carDetails(car: Car, q: Quote, searchId: Long, booking: Booking? = null): JsonObject {
        val m = car.model
        val pickup = car.station.str("exit_instructions")
        val totalKm = booking?.totalKm ?: (q.packageKm + q.km)
        val cautions = cautions.map { cautionDetail(it, car) }
        val info = obj(
            "id" to searchId, "car_id" to car.id, "day_km" to m.int("day_km"), "total_km" to totalKm, "total_km_text" to "$totalKm km included",
            "pickup_instructions_es" to pickup, "pickup_instructions_en" to pickup, "pickup_instructions_fr" to pickup, "caution" to cautions
        )
        val rim = seed.child("rim_protection")
        val delivery = stations.filter { it.int("city_id") == car.station.int("city_id") }.flatMap { s -> s.getAsJsonArray("delivery_cities").map { it.asString } }.distinct()
        val score = if (car.scores.isEmpty()) 0.0 else car.scores.average()
        return obj(
            "id" to car.id, "car_manager_id" to 1, "enabled" to true, "status" to "available", "cloudboxx_id" to car.seed.str("cloudboxx_id"),
            "name" to m.str("name"), "name_short" to m.str("name_short"), "brand" to m.str("brand"), "model" to m.str("model"),
            "category" to m.str("category"), "image" to m.str("image"), "price" to q.carPrice, "price_day" to m.dbl("price_day"),
            "j1" to m.dbl("price_day").toInt(), "j2" to (m.dbl("price_day") * 2).toInt(), "j3" to (m.dbl("price_day") * 3).toInt(),
            "day_prices" to obj("1" to m.dbl("price_day")).toString(), "rental_package" to q.packageKm, "km_price" to m.dbl("km_price"),
            "location" to car.station.int("id"), "rental_condition" to m.str("driver_obligations"), "search_id" to searchId,
            "suitcases" to m.int("suitcases"), "kilometers" to car.mileage.toInt(), "horsepower" to m.int("horsepower"),
            "average_consumption" to m.dbl("average_consumption"), "transmission" to m.str("transmission"), "seats" to m.int("seats"),
            "year" to car.seed.int("year"), "feedback_score" to score, "documents" to "storage/cars/${car.id}/documents.pdf", "fuel_type" to m.str("fuel_type"),
            "fuel_type_translation" to m.str("fuel_type_translation"), "fuel_type_code" to m.str("fuel_type"), "require_age" to m.int("require_age"),
            "fuel_tank" to m.int("fuel_tank"), "car_inventory" to obj("parts" to seed.child("car_parts")).toString(), "car_inventory_damage" to car.damages.map { it.str("text") }.joinToString("\n"),
            "description" to m.str("description"), "licence_plate" to car.seed.str("licence_plate"), "catalogue_status" to "active",
            "min_days_rent" to "1", "last_reset" to null, "caution_amount" to m.int("caution_amount"),
            "premium_caution_amount" to m.int("premium_caution_amount"), "caution_level" to q.caution.str("identifier"), "day_km" to m.int("day_km"),
            "total_price" to (booking?.amount ?: q.total), "car_price" to q.carPrice, "delivery_price" to q.valetPrice, "total_km" to totalKm.toString(),
            "total_additionnal_km_price" to q.kmPrice, "total_additionnal_km" to q.km, "total_valet_price" to q.valetPrice,
            "total_caution_option_price" to q.cautionPrice, "total_coupon" to q.coupon, "booking_duration" to q.days,
            "booking_information" to info, "caution" to cautions, "information" to info,
            "features" to listOf(obj("title" to m.str("transmission"), "description" to "Transmission"), obj("title" to m.str("fuel_type_translation"), "description" to "Energy")),
            "credit_earned" to 0.0, "list_of_delivery_cities" to delivery,
            "rim_protection" to obj("title" to rim.str("title"), "subtitle" to rim.str("subtitle"), "text" to rim.str("text"),
                "price" to money(rim.dbl("price_per_day") * q.days), "price_per_day" to rim.dbl("price_per_day")),
            "image_car_side" to m.str("image_car_side")
        )
    }

    /** PayCarResponse, the booking as every booking endpoint answers it. */
    fun bookingJson(b: Booking): JsonObject = obj(
        "id" to b.id, "user_id" to b.user.id, "car_id" to b.car.id, "payment_id" to b.paymentId, "total_km" to b.totalKm.toDouble(),
        "kilometer_package" to b.packageKm.toDouble(), "start_date" to b.start, "end_date" to b.end, "mobile_start_date" to b.mobileStart,
        "mobile_end_date" to b.mobileEnd, "share_user_id" to b.shareUserId, "start_km" to b.startKm, "start_fuel" to b.startFuel,
        "amount" to b.amount, "ended" to if (b.status == "ended") 1 else 0,
        "additional_kmpa" to if (b.kmpaKm > 0) obj("price" to money(b.kmpaKm * b.car.m("kmpa_price").asDouble).toString(), "km" to b.kmpaKm) else null,
        "linked" to 0, "valet" to b.quote.valet, "contract" to "storage/contracts/${b.id}/contract.pdf", "pre_authorized" to b.preAuthorized, "bluetooth_token" to bluetoothJson(b),
        "extra_km_price" to b.car.m("km_price").asDouble, "card_pro" to b.cardPro, "partner_logo" to null,
        "caution_option" to b.caution.str("identifier"), "caution_amount" to cautionDetail(b.caution, b.car).str("amount").toInt(),
        "card_state" to if (b.status == "pending") "pending" else "valid"
    )

    /** BluetoothToken: the box's BLE uuid, token and session key; an account not validated gets the "unconfirmed_account" token. */
    fun bluetoothJson(b: Booking) = b.boxKeys?.takeIf { b.active }?.let { (token, key) ->
        obj("uuid" to b.car.seed.str("box_uuid"), "token" to if (b.user.flag("account_confirmed")) token else "unconfirmed_account", "sessionKey" to key)
    }

    fun historyJson(b: Booking) = obj("booking" to bookingJson(b), "car" to carDetails(b.car, b.quote, b.id, b), "location" to stationJson(b.car.station))
}
