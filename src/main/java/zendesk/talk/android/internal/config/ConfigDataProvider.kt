/*
 * Both values are read only once, when UserAgentAndClientHeadersInterceptor is built from an
 * implementation.
 */
package zendesk.talk.android.internal.config

/**
 * The SDK's version and the device's API level, sent with calls and requests.
 */
internal interface ConfigDataProvider {
    fun versionName(): String

    fun sdkInt(): Int
}
