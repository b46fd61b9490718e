/*
 * Rebuilds each outgoing request with fixed content, client and version headers, the app language,
 * a User-Agent that describes the device, and a bearer token from SharedManager when one is
 * stored. It then passes the request down the chain; because it is registered before
 * ApiCallLogInterceptor, the logger sees these headers.
 */
package com.callalor.utils.network

import android.os.Build
import com.callalor.utils.preferences.SharedManager
import com.callalor.utils.utils.LanguageUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor constructor(
    private val mSharedManager: SharedManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()

        requestBuilder.apply {
            // addHeader appends rather than replaces, so a header already on the request is sent
            // twice.
            addHeader("Accept-Language", LanguageUtil.getAppLang().language)
                .addHeader("Content-Type", "application/json")
                .addHeader("Client-type", "Android")
                .addHeader("Accept-Charset", "utf-8")
                .addHeader("Use-Stripe-Callback", "true")
                .addHeader("App-Version", "2.5.0.9")
                .addHeader(
                    "User-Agent",
                    "${Build.MANUFACTURER} ${Build.MODEL} (${Build.PRODUCT})" +
                            ", Android: ${Build.VERSION.RELEASE}" +
                            ", SDK: ${Build.VERSION.SDK_INT}" +
                            ", App-Version: 2.5.0.9"
                )
        }
        val api_key = mSharedManager.getUserToken()
        // An empty token adds no Authorization header, so the call goes out unauthenticated.
        if (api_key.length > 0) {
            requestBuilder.addHeader("Authorization", "Bearer $api_key")
        }

        val response = chain.proceed(requestBuilder.build())

        return response
    }

}
