/*
 * Logs every call under the "network" Timber tag once its response arrives. buildUrl condenses the
 * URL to "METHOD -> /path => code". buildAttrs gathers the request's JSON key names, the response
 * code, message and error body, two request headers, and user context from SharedManager. Both
 * bodies go through convertJsonToMap, which falls back to an empty map.
 */
package com.callalor.utils.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.callalor.utils.preferences.SharedManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

/** Logs each call ("POST -> /v2/user/login => 200") with its attributes from [buildAttrs]. */
class ApiCallLogInterceptor(private val mSharedManager: SharedManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Proceeds first, so the line is logged only after a response; if proceed throws, nothing
        // is logged.
        val response = chain.proceed(request)
        Timber.tag("network").i("%s %s", buildUrl(request.url.toString(), request, response), buildAttrs(mSharedManager, request, response))
        return response
    }
}

/** Builds the log attributes (request, response and user context) for a network call. */
fun buildAttrs(
    mSharedManager: SharedManager,
    request: Request,
    response: Response
): MutableMap<String, Any> {
    val requestBody = request.body

    val responseAttrs = mutableMapOf<String, Any>()
    val attrs = mutableMapOf<String, Any>()
    val context = mutableMapOf<String, Any>()

    val requestBuffer = Buffer()
    if (requestBody != null) {
        requestBody.writeTo(requestBuffer)
        // Only the top-level key names are logged, not their values; a body that is not a JSON
        // object gives an empty set.
        attrs["request"] = convertJsonToMap(requestBuffer.readUtf8()).keys
    }

    var size = 0L
    val responseBody = response.body
    if (responseBody != null) {
        // contentLength is -1 when unknown, which still passes the non-zero check below, so such
        // bodies are read too.
        size = responseBody.contentLength()

    }
    context["email"] = mSharedManager.getUserEmail()
    context["user"] = mSharedManager.getUserData().id.toString()
    context["cloudboxx_id"] = mSharedManager.getCurrentBooking()?.car?.cloudboxxId.toString()

    if (responseBody != null && size != 0L) {
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        // Reads a clone of the buffered bytes, so the body is still there for whoever consumes the
        // response.
        val body = convertJsonToMap(buffer.clone().readUtf8())
        responseAttrs["code"] = response.code.toString()
        responseAttrs["message"] = response.message

        // Codes above 201, such as 202 or 404, attach the parsed body as "error".
        if (response.code > 201) {
            responseAttrs["error"] = body
        }
    }
    // A missing header is logged as the string "null".
    attrs["App-Version"] = request.headers["App-Version"].toString()
    attrs["Accept-Language"] = request.headers["Accept-Language"].toString()
    attrs["action"] = "network"
    attrs["response"] = responseAttrs
    attrs["context"] = context
    return attrs
}

fun buildUrl(inputString: String, request: Request, response: Response): String {
    val parts = inputString.split("/")
    return if (parts.size >= 2) {
        val dropResult = parts.drop(3)
        val skippedString = dropResult.joinToString("/")
        request.method + " -> /" + skippedString + " => " + response.code
    } else {
        inputString
    }
}

private fun convertJsonToMap(json: String): Map<String, Any> {
    return try {
        // Convert JSON string to Map
        val gson = Gson()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        // Gson yields null for an empty string
        gson.fromJson<Map<String, Any>>(json, type) ?: mapOf()
    } catch (e: JsonParseException) {
        // Handle invalid JSON strings
        mapOf()
    }
}
