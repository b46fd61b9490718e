/*
 * Adds to the core-built services' OkHttp client an application interceptor that passes each
 * request on unchanged and logs the method, URL and status code of any answer outside 200 to 299.
 */
package zendesk.talk.android.internal.http

import javax.inject.Inject
import okhttp3.OkHttpClient
import zendesk.core.CustomNetworkConfig
import zendesk.talk.android.internal.logger.logError

/**
 * Logs the requests of the core-built services that the server answers with an error.
 */
internal class LoggingCustomNetworkConfig @Inject constructor() : CustomNetworkConfig() {
    override fun configureOkHttpClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request).also { response ->
                if (!response.isSuccessful) logError("${request.method} ${request.url} answered ${response.code}")
            }
        }
    }
}
