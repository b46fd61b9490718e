/*
 * buildUrl turns API image paths into full URLs, and loadImage shows them. Downloads run on a
 * two-thread pool and results come back through a main-thread Handler. The view's tag holds the
 * URL asked for last, so a late result for an older URL is dropped.
 */
package com.callalor.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.callalor.di.NetworkModule
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The host the API's relative image paths ("storage/cars/clio.png") are served from: a setting,
 * the system property `callalor.image.url`, else the API's own base URL (`callalor.api.url`).
 */
private val imageBaseUrl: String
    get() = System.getProperty("callalor.image.url", NetworkModule.apiBaseUrl()).let { if (it.endsWith("/")) it else "$it/" }

/** The full URL of an image path the API gives; empty for none, unchanged when already absolute. */
fun buildUrl(path: String?): String = when {
    path.isNullOrEmpty() -> ""
    // A leading slash is trimmed and the base always ends in one, so "/storage/a.png" and
    // "storage/a.png" give the same URL.
    path.startsWith("http://") || path.startsWith("https://") -> path
    else -> imageBaseUrl + path.trimStart('/')
}

fun ImageView.loadFromResources(@DrawableRes res: Int) = setImageResource(res)

/**
 * At most two downloads run at once and the rest queue; daemon threads don't hold up the JVM's
 * exit.
 */
private val imageLoader: ExecutorService = Executors.newFixedThreadPool(2) { runnable ->
    Thread(runnable, "image-loader").apply { isDaemon = true }
}
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Shows [placeholder] (none when 0), then downloads and decodes the image at [url] in the
 * background and shows it on the main thread. The placeholder stays when the URL is empty or the
 * download fails, and an image that arrives after the view was given another URL is dropped.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) {
    // Cleared first, so a reused view doesn't show its earlier image while the new one loads.
    if (placeholder != 0) setImageResource(placeholder) else setImageDrawable(null)
    // Replaces any other tag the view holds.
    tag = url
    if (url.isNullOrEmpty()) return
    imageLoader.execute {
        val bitmap = download(url) ?: return@execute
        mainHandler.post { if (tag == url) setImageBitmap(bitmap) }
    }
}

private fun download(url: String): Bitmap? {
    return try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        try {
            // Any status other than 200 gives null. decodeStream also gives null for data it can't
            // decode, so the placeholder stays.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) null
            else connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}
