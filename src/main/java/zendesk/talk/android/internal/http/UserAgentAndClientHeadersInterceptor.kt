/*
 * Sets two identifying headers on every request passing through the client. Both header strings
 * are built once, in the constructor, from ConfigDataProvider, so later values from the provider
 * never reach them.
 */
package zendesk.talk.android.internal.http

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import zendesk.talk.android.internal.config.ConfigDataProvider

/**
 * Tells the server which SDK, version and Android version a request comes from.
 */
internal class UserAgentAndClientHeadersInterceptor(configDataProvider: ConfigDataProvider) : Interceptor {

    /**
     * Locale.US keeps the API level in ASCII digits whatever the device locale; version 1.1.0 on
     * API 33 gives an agent ending "/1.1.0 Android/33 Variant/Talk" and a client header
     * "Talk/1.1.0".
     */
    private val userAgent = String.format(
        Locale.US,
        USER_AGENT_TEMPLATE,
        configDataProvider.versionName(),
        configDataProvider.sdkInt()
    )

    private val client = String.format(Locale.US, CLIENT_TEMPLATE, configDataProvider.versionName())

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header(USER_AGENT_HEADER, userAgent)
            .header(CLIENT_HEADER, client)
            .build()
    )

    private companion object {
        const val USER_AGENT_HEADER = "User-Agent"
        const val CLIENT_HEADER = "X-Zendesk-Client"
        const val USER_AGENT_TEMPLATE = "Zendesk-SDK/%s Android/%d Variant/Talk"
        const val CLIENT_TEMPLATE = "Talk/%s"
    }
}
