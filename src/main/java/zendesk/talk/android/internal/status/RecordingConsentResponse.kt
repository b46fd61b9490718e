package zendesk.talk.android.internal.status

import com.google.gson.annotations.SerializedName

/**
 * Representation of the recordingConsent value in the line status response
 */
internal enum class RecordingConsentResponse {
    /**
     * Gson matches these hyphenated values; any other string becomes null.
     */
    @SerializedName("opt-in")
    OPT_IN,
    @SerializedName("opt-out")
    OPT_OUT
}
