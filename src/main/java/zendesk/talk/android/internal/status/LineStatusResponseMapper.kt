/*
 * Turns a Retrofit line-status response into the public LineStatusResult. A successful response
 * maps to Success, and a not-found response maps to DigitalLineNotFound. Any other failure is
 * logged with its message and maps to Unknown.
 */
package zendesk.talk.android.internal.status

import javax.inject.Inject

import retrofit2.Response

import zendesk.talk.android.LineStatusResult
import zendesk.talk.android.RecordingConsent
import zendesk.talk.android.internal.logger.logError
import zendesk.talk.android.internal.utils.isNotFound

internal class LineStatusResponseMapper @Inject constructor() {

    fun map(response: Response<LineStatusResponse>): LineStatusResult {
        return if (response.isSuccessful) {
            // The body is asserted non-null, so a successful response without a body throws here.
            toSuccess(response.body()!!)
        } else if (response.isNotFound()) {
            LineStatusResult.Failure.DigitalLineNotFound
        } else {
            logError("LineStatus failed due to ${response.message()}")
            LineStatusResult.Failure.Unknown
        }
    }

    private fun toSuccess(statusResponse: LineStatusResponse): LineStatusResult.Success {
        // An agent counts as available only if the line is both enabled and available; for
        // example, enabled=true with availability=false gives false. A missing recording consent
        // stays null.
        return LineStatusResult.Success(
            agentAvailable = statusResponse.availability && statusResponse.enabled,
            recordingConsent = statusResponse.recordingConsent?.let(::toPublicType)
        )
    }

    private fun toPublicType(consentResponse: RecordingConsentResponse): RecordingConsent {
        return when (consentResponse) {
            RecordingConsentResponse.OPT_IN -> RecordingConsent.OPT_IN
            RecordingConsentResponse.OPT_OUT -> RecordingConsent.OPT_OUT
        }
    }
}
