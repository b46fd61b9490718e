package zendesk.talk.android.internal.status

import com.google.gson.annotations.SerializedName

/**
 * Representation of the line status response body
 */
internal data class LineStatusResponse(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("availability") val availability: Boolean,
    @SerializedName("recordingConsent") val recordingConsent: RecordingConsentResponse?
)
