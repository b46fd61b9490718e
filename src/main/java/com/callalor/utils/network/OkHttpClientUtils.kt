package com.callalor.utils.network

import android.content.Context
import com.callalor.utils.preferences.SharedManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Provides the [OkHttpClient] used for the app's network calls.
 * */
object OkHttpClientUtils {
    /**
     * Creates an [OkHttpClient] with 20 second timeouts and the header and call-logging interceptors.
     */
    fun getOkHttpClient(
        context: Context,
        mSharedManager: SharedManager
    ): OkHttpClient {
        // Each call builds a new client with its own connection pool and dispatcher.
        val builder = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
        builder.addInterceptor(HeaderInterceptor(mSharedManager))
        // Application interceptors run in the order added, so this one sees the headers
        // HeaderInterceptor set.
        builder.addInterceptor(ApiCallLogInterceptor(mSharedManager))
        return builder.build()

    }
}
