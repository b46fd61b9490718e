/*
 * Builds the Twilio Voice ConnectOptions used to place a call, from an access token plus a map of
 * params. The user-agent string is computed once per factory instance from the config provider,
 * while the source tag is fixed. A recording-consent param is added only when the call data
 * carries an answer.
 */
package zendesk.talk.android.internal.call.creator

import com.twilio.voice.ConnectOptions
import java.util.Locale
import javax.inject.Inject
import zendesk.talk.android.CallData
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.config.ConfigDataProvider

internal class ConnectOptionsFactory @Inject constructor(configDataProvider: ConfigDataProvider) {

    /**
     * Locale.US keeps the formatting independent of the device locale. For example, version name
     * "1.2.0" and SDK int 33 give "Zendesk-SDK/1.2.0 Android/33 Variant/Talk".
     */
    private val userAgentValue = String.format(
        Locale.US,
        USER_AGENT_HEADER_TEMPLATE,
        configDataProvider.versionName(),
        configDataProvider.sdkInt(),
        "Talk"
    )

    fun create(callData: CallData, accessToken: String): ConnectOptions {
        val params = mutableMapOf(
            SOURCE_KEY to SOURCE_VALUE,
            USER_AGENT_KEY to userAgentValue
        )
        // A null answer leaves the key out of the map entirely, rather than sending it with an
        // empty value.
        callData.recordingConsentAnswer?.toParamValue()?.let { params.put(RECORDING_CONSENT_KEY, it) }
        return ConnectOptions.Builder(accessToken)
            .params(params)
            .build()
    }

    /**
     * The when is exhaustive with no else branch, so a new enum constant stops compilation until
     * it is mapped here.
     */
    private fun RecordingConsentAnswer.toParamValue(): String = when (this) {
        RecordingConsentAnswer.OPTED_IN -> RECORDING_OPTED_IN_VALUE
        RecordingConsentAnswer.OPTED_OUT -> RECORDING_OPTED_OUT_VALUE
    }

    private companion object {
        const val SOURCE_KEY = "source"
        const val SOURCE_VALUE = "mobile-sdk"
        const val USER_AGENT_KEY = "user_agent"
        const val RECORDING_CONSENT_KEY = "recording_consent"
        const val RECORDING_OPTED_IN_VALUE = "opted-in"
        const val RECORDING_OPTED_OUT_VALUE = "opted-out"
        const val USER_AGENT_HEADER_TEMPLATE = "Zendesk-SDK/%s Android/%d Variant/%s"
    }
}
