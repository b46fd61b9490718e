// Stand-in for PRDownloader's listener (com.downloader).
package com.downloader

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}
