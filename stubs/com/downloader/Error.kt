// Stand-in for PRDownloader's error (com.downloader): the server answered with a failure code, or the connection (or
// the URL, or writing the file) failed.
package com.downloader

class Error internal constructor(
    val isServerError: Boolean = false,
    val responseCode: Int = 0,
    val isConnectionError: Boolean = false,
    val connectionException: Exception? = null
)
