// Backend stand-in (stands for the app's REST backend): the drive-mode endpoints: the current booking
// with its checklist and the car box's keys, start of rental, the car's position, damages, end of
// rental with its charges, the box metrics, the end-rental table, feedback, extra kilometres, the
// extension of a booking, and the car's documents and the rental contract as PDFs.
package backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime

private const val MAX_EXTENSION_DAYS = 7L

fun Router.driveRoutes(b: BackendStandIn) {
    val store = b.store

    fun option(type: String, title: String, enabled: Boolean) =
        obj("type" to type, "title" to title, "icon" to "storage/icons/$type.png", "enable" to if (enabled) 1 else 0)

    fun current(booking: Booking) {
        if (!booking.active) fail(409, Codes.NO_BOOKING, "This booking is not current.")
    }

    get("drivemode") { c ->
        val u = c.user
        val booking = store.bookings.filter { it.active && (it.user == u || it.shareUserId == u.id) }
            .sortedWith(compareBy({ it.status != "started" }, { it.start })).firstOrNull() ?: fail(404, Codes.NO_BOOKING, "No current booking.")
        val profile = u.flag("account_confirmed")
        val card = booking.cardPro || store.cards[booking.user.id].orEmpty().any { it.str("status") == "valid" }
        val deposit = booking.preAuthorized == 1
        val driving = booking.status == "started"
        val upgrade = store.cautions.any { it.dbl("fee") + it.dbl("per_day") > booking.caution.dbl("fee") + booking.caution.dbl("per_day") }
        val message = when {
            !profile -> "Your identity documents must be validated before you drive."
            !card -> "Add a valid card to your account."
            !deposit -> "Pay the deposit to unlock the car."
            driving -> "Enjoy your drive."
            else -> "Your car is ready from ${booking.start.format(DATE_TIME)}."
        }
        val options = if (driving) listOf(
            option("add_km", "Add kilometres", true), option("extend", "Extend my rental", true),
            option("increase_my_protection", "Increase my protection", upgrade), option("documents", "Car documents", true),
            option("see_contract", "See the contract", true), option("end_my_rental", "End my rental", true)
        ) else listOf(
            option("pay_deposit", "Pay the deposit", !deposit), option("increase_my_protection", "Increase my protection", upgrade),
            option("extend", "Extend my rental", true), option("documents", "Car documents", true)
        )
        obj(
            "state" to obj("profile_validated" to if (profile) 1 else 0, "credit_card_validated" to if (card) 1 else 0,
                "deposit_validated" to if (deposit) 1 else 0, "licence_plate" to booking.car.seed.str("licence_plate"),
                "message" to message, "ready" to if (driving) 2 else if (profile && card && deposit) 1 else 0),
            "booking" to store.bookingJson(booking), "car" to store.carDetails(booking.car, booking.quote, booking.id, booking),
            "location" to store.stationJson(booking.car.station), "options" to options
        )
    }

    post("bookings/{booking_id}/start") { c ->
        val booking = store.userBooking(c.user, c.longParam("booking_id"))
        val now = LocalDateTime.now()
        when {
            booking.status == "started" -> fail(409, Codes.NO_BOOKING, "Booking is already in progress.")
            booking.status == "ended" || now.isAfter(booking.end) -> fail(409, Codes.NO_BOOKING, "This booking is over.")
            now.isBefore(booking.start.minusMinutes(b.settings.earlyStartMinutes)) ->
                fail(409, Codes.NO_BOOKING, "This booking can be started from ${booking.start.minusMinutes(b.settings.earlyStartMinutes).format(DATE_TIME)}.")
            !c.user.flag("account_confirmed") -> fail(403, Codes.NO_DOCS, "Your identity documents are not validated yet.")
            booking.preAuthorized != 1 -> fail(402, Codes.NO_PAYMENT, "The deposit has not been paid.")
        }
        val r = c.body.child("booking")
        val car = booking.car
        booking.startKm = r.optLong("start_km")?.takeIf { it > 0 }?.toDouble() ?: car.mileage
        booking.startFuel = r.optLong("start_fuel")?.toInt() ?: car.fuel
        booking.mobileStart = r.optStr("mobile_start_date")?.let { parseDate(it, "mobile_start_date") } ?: now
        booking.status = "started"
        car.mileage = booking.startKm
        car.fuel = booking.startFuel
        obj("booking" to store.bookingJson(booking))
    }

    // The car's papers and the rental contract, as PDFs the documents screen downloads (without the bearer token)
    get("storage/cars/{car_id}/documents.pdf", auth = false, versioned = false) { c ->
        val car = store.car(c.longParam("car_id"))
        Raw("application/pdf", pdf(listOf("Callalor - Car documents", "${car.m("name").asString} ${car.seed.str("licence_plate")}",
            "Registration certificate", "Insurance certificate")))
    }

    get("storage/contracts/{booking_id}/contract.pdf", auth = false, versioned = false) { c ->
        val booking = store.bookings.firstOrNull { it.id == c.longParam("booking_id") && it.status != "pending" } ?: fail(404, Codes.NO_BOOKING, "Unknown booking.")
        Raw("application/pdf", pdf(listOf("Callalor - Rental contract ${booking.id}", "${booking.car.m("name").asString} ${booking.car.seed.str("licence_plate")}",
            "From ${booking.start.format(DATE_TIME)} to ${booking.end.format(DATE_TIME)}", "Kilometres included: ${booking.totalKm}")))
    }

    get("car/status/{booking_id}") { c ->
        val station = store.userBooking(c.user, c.longParam("booking_id")).car.station
        obj("position" to obj("lat" to station.dbl("lat"), "lon" to station.dbl("long")))
    }

    post("car/book/inventory/{booking_id}") { c ->
        val booking = store.userBooking(c.user, c.longParam("booking_id"))
        current(booking)
        val damage = c.body.child("inventory")
        damage.str("text")
        booking.car.damages += damage.deepCopy().apply { addProperty("booking_id", booking.id) }
        obj()
    }

    get("booking/{booking_id}/end-rental-metrics") { c ->
        val car = store.userBooking(c.user, c.longParam("booking_id")).car
        obj("milage" to car.mileage, "fuel_level" to car.fuel)
    }

    post("car/book/end-rental/{booking_id}") { c ->
        val booking = store.userBooking(c.user, c.longParam("booking_id"))
        if (booking.status != "started") fail(409, Codes.NO_BOOKING, "This booking is not in progress.")
        val r = c.body.child("end")
        val endKm = r.long("end_km").toDouble()
        if (endKm < booking.startKm) fail(422, Codes.BAD_INPUT, "The end mileage is below the start mileage.")
        val endFuel = r.int("end_fuel")
        val car = booking.car
        booking.status = "ended"
        booking.mobileEnd = r.optStr("mobile_end_date")?.let { parseDate(it, "mobile_end_date") } ?: LocalDateTime.now()
        car.mileage = endKm
        car.fuel = endFuel
        val charges = ArrayList<Pair<String, Double>>()
        val extraKm = (endKm - booking.startKm - booking.totalKm).toInt()
        if (extraKm > 0) charges += "Extra km ($extraKm km)" to money(extraKm * car.m("km_price").asDouble)
        if (endFuel < booking.startFuel) {
            val litres = (booking.startFuel - endFuel) / 100.0 * car.m("fuel_tank").asDouble
            charges += "Fuel (${money(litres)} l)" to money(litres * car.station.dbl("fuel_price"))
        }
        if (charges.isNotEmpty()) b.invoice(booking.user, booking.id, "end_of_rental", charges, unpaid = true)
        obj()
    }

    post("car/book/end-rental-table") { c ->
        val r = c.body.child("end_rental_table")
        store.userBooking(c.user, r.long("booking_id"))
        store.feedbacks += r.deepCopy().apply { addProperty("kind", "end_rental_table") }
        Raw("application/json", obj("success" to true).toString().toByteArray())
    }

    post("car/booking/feedback") { c ->
        val r = c.body.child("feedback")
        val booking = store.userBooking(c.user, r.long("booking_id"))
        val score = r.int("score")
        if (score !in 1..5) fail(422, Codes.BAD_INPUT, "The score must be between 1 and 5.")
        booking.car.scores += score
        store.feedbacks += r.deepCopy()
        obj()
    }

    // --- extra kilometres ---

    fun kmState(booking: Booking): Triple<Int, Int, Double> {
        val traveled = if (booking.status == "started") (booking.car.mileage - booking.startKm).toInt().coerceAtLeast(0) else 0
        val extra = (traveled - booking.totalKm).coerceAtLeast(0)
        return Triple(traveled, extra, money(extra * booking.car.m("km_price").asDouble))
    }

    fun maxKm(booking: Booking) = (booking.car.m("max_additional_km").asInt - booking.kmpaKm).coerceAtLeast(0)

    get("booking/{booking_id}/km-addition-info") { c ->
        val booking = store.userBooking(c.user, c.longParam("booking_id"))
        current(booking)
        val car = booking.car
        val (traveled, extra, owed) = kmState(booking)
        val perKm = car.m("km_price").asDouble
        obj(
            "booking_id" to booking.id, "title_1" to "Add kilometres", "title_2" to "Your package", "title_3" to "Pay",
            "car" to obj("text" to "Your car", "id" to car.id, "name_short" to car.m("name_short").asString, "mileage" to car.mileage.toInt(),
                "image_front_side" to car.m("image_front_side").asString),
            "actual_state" to obj(
                "package" to obj("text_1" to "Kilometres included", "text_2" to "in your booking", "amount" to booking.totalKm),
                "km_traveled" to obj("text" to "Kilometres driven", "amount" to traveled),
                "extra_km" to obj("text" to "Kilometres over the package", "amount" to extra),
                "extra_km_price_per_km" to obj("text" to " EUR/km", "amount" to perKm),
                "extra_km_price" to obj("text" to "Extra kilometres to pay", "amount" to owed)
            ),
            "add_km" to obj("text_1" to "Add kilometres at a lower price", "text_2" to "instead of $perKm EUR/km", "text_3" to "Total kilometres",
                "text_4" to "km", "max_km" to maxKm(booking), "interval" to car.m("km_interval").asInt, "kmpa_price" to car.m("kmpa_price").asDouble)
        )
    }

    post("booking/km-addition-pay") { c ->
        val r = c.body
        val booking = store.userBooking(c.user, r.long("booking_id"))
        current(booking)
        val add = r.int("add_km")
        val interval = booking.car.m("km_interval").asInt
        if (add < 0 || add > maxKm(booking) || add % interval != 0) fail(422, Codes.BAD_INPUT, "Kilometres are added by $interval, up to ${maxKm(booking)}.")
        val (_, extra, owed) = kmState(booking)
        val amount = money(add * booking.car.m("kmpa_price").asDouble + owed)
        val description = "+$add km, booking ${booking.id}"
        val apply = {
            booking.kmpaKm += add + extra // kilometres driven over the package are paid with them
            b.invoice(booking.user, booking.id, "km", listOf("Additional km ($add km)" to money(add * booking.car.m("kmpa_price").asDouble),
                "Extra km ($extra km)" to owed).filter { it.second > 0 }, unpaid = false)
        }
        val cardId = r.str("user_payment_stripe_card_id")
        if (cardId == PRO_CARD) {
            b.payWithCredit(c.user, amount, description, booking.id)
            apply()
            obj("payment_intent_secret" to null, "amount" to (amount * 100).toInt(), "description" to description)
        } else {
            b.validCard(c.user, cardId)
            val intent = b.newIntent(c.user, amount, description, booking.id, cardId) { apply() }
            obj("payment_intent_secret" to intent.secret, "amount" to (amount * 100).toInt(), "description" to description)
        }
    }

    // --- extension ---

    /** The latest end the booking can be moved to: before the car's next booking, at most a week more. */
    fun maxEnd(booking: Booking): LocalDateTime {
        val buffer = booking.car.station.long("post_rental_time_min")
        val next = store.bookings.filter { it.car == booking.car && it != booking && it.holds && it.start >= booking.end }.minOfOrNull { it.start }
        val limit = booking.end.plusDays(MAX_EXTENSION_DAYS)
        return next?.minusMinutes(buffer)?.let { minOf(it, limit) } ?: limit
    }

    class Extension(val end: LocalDateTime, val km: Int, val price: Double, val packageKm: Int)

    fun extension(booking: Booking, datetime: String?, kmpaKm: Int?): Extension {
        current(booking)
        val end = parseDate(datetime, "datetime")
        if (!end.isAfter(booking.end)) fail(422, Codes.BAD_INPUT, "The new end date must be after the current one.")
        if (end.isAfter(maxEnd(booking))) fail(409, Codes.NO_CAR, "The car is not free after your rental; you can extend until ${maxEnd(booking).format(DATE_TIME)}.")
        val km = kmpaKm ?: 0
        if (km < 0 || km > maxKm(booking)) fail(422, Codes.BAD_INPUT, "You can add up to ${maxKm(booking)} km.")
        val car = booking.car
        val days = rentalDays(booking.start, end) - rentalDays(booking.start, booking.end)
        val price = money(days * (car.m("price_day").asDouble + booking.caution.dbl("per_day")) + km * car.m("kmpa_price").asDouble)
        return Extension(end, km, price, (days * car.m("day_km").asInt).toInt())
    }

    fun extendDetail(booking: Booking) = obj(
        "bluetooth_token" to store.bluetoothJson(booking), "documents" to obj("contract" to ""), "end_date" to booking.end, "id" to booking.id,
        "rental_km_package" to booking.packageKm.toDouble(), "total_km" to booking.totalKm.toDouble()
    )

    post("v2/car/book/extend/{booking_id}") { c ->
        val booking = store.userBooking(c.user, c.longParam("booking_id"))
        current(booking)
        val max = maxEnd(booking)
        val canExtend = Duration.between(booking.end, max).toMinutes() >= 60
        val datetime = c.body.optStr("datetime")
        // a new end not after the current one, or past the latest, can't be quoted: the app explains the range
        val inRange = datetime == null || parseDate(datetime, "datetime").let { it.isAfter(booking.end) && !it.isAfter(max) }
        // with no end chosen yet nothing is quoted: a price and km of 0 up to the latest end
        val outputs = if (datetime == null) obj("start_date" to booking.end, "end_date" to max, "price" to 0.0, "additional_km" to 0.0)
        else datetime.takeIf { inRange }?.let { extension(booking, it, c.body.optLong("kmpa_km")?.toInt()) }?.let {
            obj("start_date" to booking.end, "end_date" to it.end, "price" to it.price, "additional_km" to (it.packageKm + it.km).toDouble())
        }
        obj("can_extend" to (canExtend && inRange), "max_extended_date" to max, "outputs" to outputs)
    }

    post("car/book/extend/pay") { c ->
        val r: JsonObject = c.body.child("booking")
        val booking = store.userBooking(c.user, r.long("booking_id"))
        val earlier = r.optStr("payment_intent_id")?.let { id -> store.intents.firstOrNull { it.id == id && it.user == c.user } }
        if (earlier?.paid == true) return@post obj("payment_intent_secret" to null, "booking" to extendDetail(booking))
        val ext = extension(booking, c.body.optStr("datetime") ?: r.optStr("extension"), c.body.optLong("kmpa_km")?.toInt())
        val apply = {
            if (store.isFree(booking.car, booking.end, ext.end, booking)) {
                booking.end = ext.end
                booking.packageKm += ext.packageKm
                booking.kmpaKm += ext.km
                booking.amount = money(booking.amount + ext.price)
                b.invoice(booking.user, booking.id, "extension", listOf("Extension to ${ext.end.format(DATE_TIME)}" to ext.price), unpaid = false)
            }
        }
        val cardId = r.str("card_id")
        if (cardId == PRO_CARD) {
            b.payWithCredit(c.user, ext.price, "Extension, booking ${booking.id}", booking.id)
            apply()
            obj("payment_intent_secret" to null, "booking" to extendDetail(booking))
        } else {
            b.validCard(c.user, cardId)
            val intent = b.newIntent(c.user, ext.price, "Extension, booking ${booking.id}", booking.id, cardId) { apply() }
            obj("payment_intent_secret" to intent.secret, "booking" to null)
        }
    }
}
