// Stand-in for PRDownloader (com.downloader), which no registry serves: a real HTTP download (OkHttp) of a URL into
// the given folder and file, run off the main thread, its listener called on the main thread.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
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
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)
}
