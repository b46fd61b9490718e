// Backend stand-in (stands for the app's REST backend, which can't be had): the HTTP plumbing shared by
// its endpoints: routes with {path} parameters, the request seen by a handler, the error replies in the
// shape the app parses (ErrorResponse: error.code, error.reason.error, apiCode, message) and JSON helpers.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** An answer the app treats as an API error: HTTP [status], API [code] (ApiErrorCodes) and the message it shows. */
class ApiException(val status: Int, val code: Int, message: String) : RuntimeException(message)

fun fail(status: Int, code: Int, message: String): Nothing = throw ApiException(status, code, message)

fun errorBody(status: Int, code: Int, message: String): JsonObject = obj(
    "error" to obj("code" to code, "reason" to obj("error" to message)),
    "code" to status, "apiCode" to code, "message" to message
)

/** A raw reply (a PDF, or a body the app reads as a plain ResponseBody). */
class Raw(val contentType: String, val bytes: ByteArray, val status: Int = 200)

/** What a handler sees of one request. [user] is set on authenticated routes. */
class Call(val params: Map<String, String>, val query: Map<String, String>, val body: JsonObject, private val caller: User?, val token: String?) {
    val user: User get() = caller!!
    fun param(name: String) = params.getValue(name)
    fun longParam(name: String) = param(name).toLongOrNull() ?: fail(404, Codes.BAD_INPUT, "Unknown $name.")
}

class Route(val method: String, val segments: List<String>, val auth: Boolean, val versioned: Boolean, val handler: (Call) -> Any) {
    private val literals = segments.count { !it.startsWith("{") }

    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((i, s) in segments.withIndex()) {
            if (s.startsWith("{")) params[s.trim('{', '}')] = path[i] else if (s != path[i]) return null
        }
        return params
    }

    companion object {
        /** The most literal route wins, so bookings/status goes before bookings/{token}. */
        fun pick(routes: List<Route>, method: String, path: List<String>) = routes
            .mapNotNull { r -> r.match(method, path)?.let { r to it } }.maxByOrNull { it.first.literals }
    }
}

class Router {
    val routes = ArrayList<Route>()
    fun get(path: String, auth: Boolean = true, versioned: Boolean = true, handler: (Call) -> Any) = add("GET", path, auth, versioned, handler)
    fun post(path: String, auth: Boolean = true, versioned: Boolean = true, handler: (Call) -> Any) = add("POST", path, auth, versioned, handler)
    private fun add(method: String, path: String, auth: Boolean, versioned: Boolean, handler: (Call) -> Any) {
        routes += Route(method, path.split('/'), auth, versioned, handler)
    }
}

fun splitPath(rawPath: String): List<String> =
    rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }

fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

/** Builds a JsonObject; values may be null, numbers, strings, booleans, JSON, lists or maps. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { add(it.first, json(it.second)) } }

fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is LocalDateTime -> JsonPrimitive(value.format(DATE_TIME))
    is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
    else -> JsonPrimitive(value.toString())
}

val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Dates as the app sends them: "yyyy-MM-dd HH:mm[:ss]", with a T or a space, or a bare day. */
fun parseDate(text: String?, field: String): LocalDateTime {
    val t = text?.trim()?.replace('T', ' ') ?: fail(422, Codes.NO_FIELD, "The $field field is required.")
    return runCatching { LocalDateTime.parse(if (t.length == 16) "$t:00" else t.take(19), DATE_TIME) }
        .recoverCatching { LocalDate.parse(t).atStartOfDay() }
        .getOrElse { fail(422, Codes.BAD_INPUT, "The $field field is not a valid date.") }
}

fun JsonObject.has(key: String, nonNull: Boolean) = has(key) && !(nonNull && get(key).isJsonNull)
fun JsonObject.optStr(key: String): String? = if (has(key, true)) get(key).asString else null
fun JsonObject.str(key: String): String = optStr(key)?.takeIf { it.isNotBlank() } ?: fail(422, Codes.NO_FIELD, "The $key field is required.")
fun JsonObject.optLong(key: String): Long? = optStr(key)?.let { it.toDoubleOrNull()?.toLong() ?: fail(422, Codes.BAD_INPUT, "The $key field must be a number.") }
fun JsonObject.long(key: String): Long = optLong(key) ?: fail(422, Codes.NO_FIELD, "The $key field is required.")
fun JsonObject.int(key: String): Int = long(key).toInt()
fun JsonObject.dbl(key: String): Double = get(key).asDouble
fun JsonObject.optBool(key: String): Boolean = has(key, true) && get(key).let { if (it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString == "1" }
fun JsonObject.child(key: String): JsonObject =
    if (has(key, true) && get(key).isJsonObject) getAsJsonObject(key) else fail(422, Codes.NO_FIELD, "The $key field is required.")
fun JsonObject.list(key: String): List<JsonObject> = if (has(key, true)) getAsJsonArray(key).map { it.asJsonObject } else emptyList()

/** The API codes of ApiErrorCodes.kt that the stand-in answers with. */
object Codes {
    const val NO_FIELD = 10
    const val NO_CAR = 20
    const val NO_BOOKING = 30
    const val BAD_INPUT = 50
    const val USER_NOT_MATURE = 90
    const val NO_DOCS = 110
    const val OUTDATED_CLIENT = 131
    const val UNKNOWN_CLIENT_VERSION = 133
    const val NO_PAYMENT = 168
    const val UNPAID_BILLS = 169
    const val NO_CARD = 170
    const val NO_CAUTION_OPTION = 181
    const val UNAUTHORIZED = 401
    const val NO_USER = 190
    const val NO_UNPAID = 200
    const val NOT_ALLOWED_PREPAID_CREDIT_CARD = 202
    const val ERR_CATION_CHANGE_RULE = 210
    const val ERR_SUB_WRONG_PRICE_ID = 4020
    const val ERR_SUB_NO_CARD_ID = 4030
}
