// Stand-in for PRDownloader's request (com.downloader): start() fetches the URL on a worker thread into
// <dirPath>/<fileName> (through a ".temp" file, so a failed download leaves no partial file under that name) and
// answers on the main thread.
package com.downloader

import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadRequest internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    /** Starts the download; answers its id. */
    fun start(listener: OnDownloadListener): Int {
        PRDownloader.executor.execute {
            val error = fetch()
            PRDownloader.mainThread.post {
                if (error == null) listener.onDownloadComplete() else listener.onError(error)
            }
        }
        // Ids here count up from 1 per call; PRDownloader derives a request's id from its URL,
        // folder and file name, so repeating a download repeats its id.
        return PRDownloader.nextId.getAndIncrement()
    }

    private fun fetch(): Error? {
        val target = File(dirPath, fileName)
        val temp = File(dirPath, "$fileName.temp")
        return try {
            PRDownloader.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return Error(isServerError = true, responseCode = response.code)
                File(dirPath).mkdirs()
                temp.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            if (!temp.renameTo(target)) {
                target.delete()
                if (!temp.renameTo(target)) throw IOException("Cannot move the download to $target")
            }
            null
        } catch (e: IOException) {
            temp.delete()
            Error(isConnectionError = true, connectionException = e)
        } catch (e: IllegalArgumentException) {
            Error(isConnectionError = true, connectionException = e)
        }
    }
}
