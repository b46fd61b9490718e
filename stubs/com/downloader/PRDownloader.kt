// Stand-in for PRDownloader (com.downloader), which no registry serves: a real HTTP download (OkHttp) of a URL into
// the given folder and file, run off the main thread, its listener called on the main thread. The app's API host
// (its invoice PDFs) can't be had: its URLs are fetched from the backend at the base URL setting instead.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object PRDownloader {
    internal val httpClient by lazy { OkHttpClient() }
    internal val executor: ExecutorService by lazy { Executors.newFixedThreadPool(2) }
    internal val mainThread by lazy { Handler(Looper.getMainLooper()) }
    internal val nextId = AtomicInteger(1)

    /** Sets the downloader up: starts its HTTP client and worker threads. */
    @JvmStatic
    fun initialize(context: Context?) {
        httpClient
        executor
    }

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(onThisMachine(url), dirPath, fileName)

    /** The host the app's invoice links name. */
    private const val API_HOST = "api.carrental.example"

    /**
     * A URL on [API_HOST] moved onto the backend's base URL, the system property `callalor.api.url` (this machine's
     * port 8080 unless set); any other URL as it is.
     */
    private fun onThisMachine(url: String): String {
        // PRDownloader fetches every URL as given; here one on the API host is moved, e.g. path
        // /invoices/7.pdf with query id=3 becomes the base URL followed by invoices/7.pdf?id=3.
        val parsed = url.toHttpUrlOrNull()?.takeIf { it.host == API_HOST } ?: return url
        val base = System.getProperty("callalor.api.url", "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }
        return base + parsed.encodedPath.removePrefix("/") + (parsed.encodedQuery?.let { "?$it" } ?: "")
    }
}
