// Backend stand-in (stands for the app's REST backend): the account endpoints: register and e-mail
// confirmation, log in and tokens, user and profile, deactivation, password reset and set, SMS code,
// cities, search preferences, push token, identity verification, cards, subscription, transactions,
// invoices and their PDF, and the check of a payment.
package backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val DOCUMENTS = mapOf("ID_CARD" to "identity", "DRIVING_LICENSE" to "documents")

fun Router.accountRoutes(b: BackendStandIn) {
    val store = b.store

    fun byEmail(email: String) = store.users.firstOrNull { it.email.equals(email.trim(), true) }

    /** The account these credentials open, or the error the app shows. */
    fun credentials(email: String, password: String): User {
        val user = byEmail(email)?.takeIf { it.password == password } ?: fail(401, Codes.UNAUTHORIZED, "These credentials do not match our records.")
        if (!user.flag("email_confirmed")) fail(403, Codes.UNAUTHORIZED, "Please confirm your e-mail address first.")
        return user
    }

    /** Log-in answer: the user with a new token, or, for a deactivated account, the user marked deactivated and no token. */
    fun session(user: User) =
        store.userJson(user, if (user.flag("deactivated")) null else store.issueToken(user, b.settings.tokenLifetimeSeconds))

    fun checkPassword(password: String, confirmation: String?) {
        if (password.length < 6) fail(422, Codes.BAD_INPUT, "The password must be at least 6 characters.")
        if (confirmation != null && confirmation != password) fail(422, Codes.BAD_INPUT, "The password confirmation does not match.")
    }

    post("user/register/new", auth = false) { c ->
        val r = c.body.child("user")
        val email = r.str("email").trim().lowercase()
        if (!EMAIL.matches(email)) fail(422, Codes.BAD_INPUT, "The email must be a valid email address.")
        if (byEmail(email) != null) fail(422, Codes.BAD_INPUT, "The email has already been taken.")
        checkPassword(r.str("password"), null)
        val birth = r.str("birth_date").let { d ->
            runCatching { LocalDate.parse(d) }.recoverCatching { LocalDate.parse(d, DateTimeFormatter.ofPattern("dd/MM/yyyy")) }
                .getOrElse { fail(422, Codes.BAD_INPUT, "The birth date is not a valid date.") }
        }
        if (birth.plusYears(18) > LocalDate.now()) fail(422, Codes.USER_NOT_MATURE, "You must be at least 18 years old.")
        val gender = r.str("gender").takeIf { it == "male" || it == "female" } ?: fail(422, Codes.BAD_INPUT, "The gender is not valid.")
        val user = store.newUser(email, r.str("password"), r.str("first_name"), r.str("last_name"), gender, birth.toString(),
            (r.optLong("subscribe_promotions") ?: 0L) == 1L)
        val facebook = r.optStr("facebook_token")?.takeIf { it.isNotBlank() }
        if (facebook != null) { // Facebook vouches for the address
            user.facebookToken = facebook
            user.set("facebook_profile", r.optStr("facebook_profile") ?: "")
            user.set("email_confirmed", true)
        } else {
            val token = randomHex(32)
            store.confirmations[token] = user
            // The confirmation mail is only added to store.mails here, with its link built from
            // b.baseUrl, and nothing is sent, whereas the app's backend e-mails this link to the
            // address.
            store.mails += Mail(email, "confirm_email", token, "${b.baseUrl}external/user/email/confirm/$token")
        }
        store.userJson(user, null)
    }

    get("external/user/email/confirm/{id}", auth = false, versioned = false) { c ->
        val user = store.confirmations.remove(c.param("id")) ?: fail(404, Codes.NO_USER, "This confirmation link is not valid.")
        user.set("email_confirmed", true)
        user.set("email_code_used", true)
        obj("success" to true)
    }

    post("user/client/data/get", auth = false) { c ->
        val r = c.body.child("user")
        session(credentials(r.str("email"), r.str("password")))
    }

    post("user/access_token", auth = false) { c ->
        val r = c.body
        if ((r.optStr("grant_type") ?: "password") != "password") fail(400, Codes.BAD_INPUT, "Unsupported grant type.")
        val user = credentials(r.str("username"), r.str("password"))
        if (r.optStr("client_id") != user.json.get("client_id").asString || r.optStr("client_secret") != user.json.get("client_secret").asString)
            fail(401, Codes.UNAUTHORIZED, "Client authentication failed.")
        if (user.flag("deactivated")) fail(403, Codes.UNAUTHORIZED, "User account deactivated.")
        val lifetime = b.settings.tokenLifetimeSeconds
        obj("access_token" to store.issueToken(user, lifetime), "expires_in" to lifetime, "token_type" to "Bearer")
    }

    post("auth/facebook/callback", auth = false) { c ->
        val token = c.body.str("token")
        session(store.users.firstOrNull { it.facebookToken == token } ?: fail(404, Codes.NO_USER, "No account is linked to this Facebook profile."))
    }

    get("user") { c -> store.userJson(c.user, c.token) }

    post("user/update") { c ->
        val r = c.body.child("user")
        val u = c.user
        for (key in listOf("address", "birth_date", "city", "company_name", "country", "first_name", "gender", "last_name", "nationality", "zip")) {
            r.optStr(key)?.let { u.set(key, it) }
        }
        for (key in listOf("phone_number", "country_code")) {
            val value = r.optStr(key) ?: continue
            if (value.removePrefix("+") != u.json.get(key).asString.removePrefix("+")) u.set("phone_confirmed", false) // "33" is "+33"
            u.set(key, value)
        }
        r.optLong("city_preference")?.let { store.setCity(u, it.toInt()) }
        r.optLong("subscribe_promotions")?.let { u.set("subscribe_promotions", it == 1L) }
        store.userJson(u, c.token)
    }

    get("user/account/deactivate") { c ->
        c.user.set("deactivated", true)
        store.userJson(c.user, c.token)
    }

    post("user/password/reset", auth = false) { c ->
        val user = byEmail(c.body.child("user").str("email")) ?: fail(404, Codes.NO_USER, "We can't find a user with that e-mail address.")
        val temporary = randomHex(10)
        user.password = temporary
        user.set("temp_password", 1)
        // The temporary password only lands in store.mails here, and no e-mail goes out, whereas
        // the app's backend mails it to the account's address.
        store.mails += Mail(user.email, "password_reset", temporary, null)
        obj("success" to true)
    }

    post("user/password/set") { c ->
        val r = c.body.child("user")
        checkPassword(r.str("password"), r.optStr("password_confirmation") ?: "")
        c.user.password = r.str("password")
        c.user.set("temp_password", 0)
        Raw("application/json", obj("success" to true).toString().toByteArray())
    }

    get("user/account/sms") { c ->
        if (c.user.json.get("phone_number").let { it.isJsonNull || it.asString.isBlank() })
            fail(422, Codes.BAD_INPUT, "Add a phone number to your profile first.")
        // The six-digit code is only kept on the user for the POST below to compare, and no SMS
        // goes out, whereas the app's backend texts it to the profile's phone number.
        c.user.smsCode = randomDigits(6)
        obj()
    }

    post("user/account/sms") { c ->
        val expected = c.user.smsCode ?: fail(422, Codes.BAD_INPUT, "Ask for a code first.")
        if (c.body.str("code").trim() != expected) fail(422, Codes.BAD_INPUT, "The code is not valid.")
        c.user.smsCode = null
        c.user.set("phone_confirmed", true)
        obj()
    }

    get("user/cities") { obj("cities" to store.cities) }

    fun preferences(u: User) = obj("type" to u.searchPreference, "city" to u.json.get("city_name").let { if (it.isJsonNull) null else it.asJsonObject.str("name") })

    get("user/preferences") { c -> preferences(c.user) }

    post("user/preferences") { c ->
        c.user.searchPreference = c.body.str("search_preference").takeIf { it == "car" || it == "station" }
            ?: fail(422, Codes.BAD_INPUT, "The search preference must be car or station.")
        preferences(c.user)
    }

    post("user/push/token") { c ->
        c.user.set("fcm_token", c.body.child("user").str("fcm_token"))
        obj()
    }

    fun validationStatus(u: User) {
        val docs = u.json.getAsJsonObject("documents_json")
        if (u.flag("account_confirmed")) return
        val sent = DOCUMENTS.values.all { docs.has(it, true) }
        u.set("account_validation_status", if (sent) "completed" else "request_data")
    }

    post("verifications/token") { c ->
        val type = c.body.str("type")
        val key = DOCUMENTS[type] ?: fail(422, Codes.BAD_INPUT, "Unknown document type.")
        c.user.json.getAsJsonObject("documents_json").add(key, obj("front" to null, "back" to null, "type" to type, "status" to "pending"))
        validationStatus(c.user)
        obj("account" to "callalor", "token" to randomHex(32), "workflow" to type.lowercase(), "credentials" to randomHex(16))
    }

    post("verifications/cancel/{type}") { c ->
        val key = DOCUMENTS[c.param("type")] ?: fail(422, Codes.BAD_INPUT, "Unknown document type.")
        val docs = c.user.json.getAsJsonObject("documents_json")
        if (docs.has(key, true) && docs.getAsJsonObject(key).optStr("status") == "pending") docs.add(key, null)
        validationStatus(c.user)
        obj()
    }

    get("user/card/list") { c ->
        val cards = store.cards[c.user.id].orEmpty()
        if (c.query["card_status"] == "valid") obj("message" to "", "user_payment_stripes" to cards.filter { it.str("status") == "valid" })
        else obj("number_cards" to cards.size, "enable_add_cards" to (cards.size < MAX_CARDS), "message" to "", "user_payment_stripes" to cards)
    }

    post("v2/user/card/add") { c -> store.addCard(c.user, c.body.child("user_payment_stripe")) }

    get("user/card/default/{card_id}") { c ->
        val card = b.card(c.user, c.param("card_id"))
        if (card.str("status") != "valid") fail(422, Codes.NO_CARD, "This card is not valid.")
        store.cards.getValue(c.user.id).forEach { it.addProperty("is_selected", it === card); it.addProperty("favorite", if (it === card) 1 else 0) }
        obj("user_payment_stripe" to card)
    }

    post("subscriptions") { c ->
        val plan = store.plans.firstOrNull { it.str("price_id") == c.body.str("price_id") } ?: fail(404, Codes.ERR_SUB_WRONG_PRICE_ID, "Unknown subscription.")
        val cardId = c.body.str("card_id")
        if (store.cards[c.user.id].orEmpty().none { it.str("card_id") == cardId && it.str("status") == "valid" }) fail(404, Codes.ERR_SUB_NO_CARD_ID, "Unknown card.")
        val user = c.user
        val intent = b.newIntent(user, plan.dbl("amount"), plan.str("name"), null, cardId) {
            user.set("mt_member", plan.int("mt_member"))
            b.invoice(user, 0, "subscription", listOf(plan.str("name") to plan.dbl("amount")), unpaid = false)
        }
        obj("latest_invoice" to obj("payment_intent" to obj("id" to intent.id, "client_secret" to intent.secret)))
    }

    get("payments/{token}") { c ->
        val intent = b.intent(c.param("token"), c.user)
        if (!intent.paid) fail(402, Codes.NO_PAYMENT, "The payment has not been completed.")
        obj("id" to intent.seq, "user_id" to intent.user.id, "booking_id" to (intent.bookingId ?: 0), "card_id" to (intent.cardId ?: ""),
            "source3ds_id" to intent.id, "type" to intent.purpose, "source" to "card", "amount" to intent.amount.toString())
    }

    get("users/transactions") { c ->
        store.ledger.filter { it.user == c.user }.reversed().map {
            obj("id" to it.id, "description" to it.description, "booking_id" to it.bookingId, "amount" to it.amount, "action" to it.action, "created_at" to it.created)
        }
    }

    get("invoices/{user_id}") { c ->
        if (c.longParam("user_id") != c.user.id) fail(403, Codes.UNAUTHORIZED, "These invoices belong to another account.")
        store.invoices.filter { it.user == c.user }.reversed().map {
            obj("bill_number" to it.number, "booking_id" to it.bookingId, "amount" to it.amount, "created_at" to it.created,
                "unpaid_amount" to it.unpaid, "type" to it.type, "invoice_date" to it.created.toLocalDate().toString())
        }
    }

    get("external/invoice/{id}/pdf", auth = false, versioned = false) { c ->
        val invoice = store.invoices.firstOrNull { it.number.toLong() == c.longParam("id") } ?: fail(404, Codes.BAD_INPUT, "Unknown invoice.")
        val u = invoice.user.json
        val lines = listOf("Callalor - Invoice ${invoice.number}", "Date: ${invoice.created.toLocalDate()}",
            "Customer: ${u.get("first_name").asString} ${u.get("last_name").asString} (${invoice.user.email})",
            if (invoice.bookingId > 0) "Booking: ${invoice.bookingId}" else "Subscription", "") +
            invoice.lines.map { (label, amount) -> "$label: ${"%.2f".format(amount)} EUR" } +
            listOf("", "Total: ${"%.2f".format(invoice.amount)} EUR", if (invoice.unpaid > 0) "Unpaid: ${"%.2f".format(invoice.unpaid)} EUR" else "Paid")
        Raw("application/pdf", pdf(lines))
    }
}

/** A one-page PDF showing [lines] in Helvetica, built by hand: header, five objects, cross-reference table, trailer. */
fun pdf(lines: List<String>): ByteArray {
    fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").filter { it.code in 32..126 }
    val text = lines.joinToString("\n", "BT /F1 12 Tf 50 790 Td 16 TL\n", "\nET") { "(${esc(it)}) Tj T*" }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
