/*
 * Holds pure rules with no Android or I/O calls. It maps a line status to the next state, decides
 * whether the call button is enabled, and turns a consent choice into Ready with an answer.
 * TalkCallSetupViewModel calls these methods and stores their results.
 */
package zendesk.talk.android.internal.call.setup

import javax.inject.Inject
import zendesk.talk.android.LineStatusResult
import zendesk.talk.android.RecordingConsent
import zendesk.talk.android.RecordingConsentAnswer

/**
 * The rules of the call setup.
 */
internal class TalkCallSetupStateProcessor @Inject constructor() {

    /**
     * No agent: offline. A line that records asks first; any other line is ready.
     */
    fun fromLineStatus(lineStatus: LineStatusResult): TalkCallSetupState = when (lineStatus) {
        is LineStatusResult.Success -> when {
            // Availability is checked first, so a line with no agent goes to AgentOffline even
            // when it records.
            !lineStatus.agentAvailable -> TalkCallSetupState.AgentOffline
            // Ready(null) passes no consent answer on to the call.
            lineStatus.recordingConsent == null -> TalkCallSetupState.Ready(null)
            else -> TalkCallSetupState.Consent(lineStatus.recordingConsent, consentGiven = false)
        }
        is LineStatusResult.Failure -> TalkCallSetupState.ServerError
    }

    /**
     * A line that records only with consent (opt-in) needs it given; an opt-out line takes the
     * call either way.
     */
    fun canCall(consent: TalkCallSetupState.Consent): Boolean =
        consent.recordingConsent == RecordingConsent.OPT_OUT || consent.consentGiven

    /**
     * While the call is not allowed, the same Consent is returned and the view model sets an equal
     * value. Example: OPT_IN with consentGiven false returns the consent unchanged, OPT_IN with
     * true gives Ready(OPTED_IN), and OPT_OUT with false gives Ready(OPTED_OUT).
     */
    fun onCall(consent: TalkCallSetupState.Consent): TalkCallSetupState =
        if (canCall(consent)) {
            TalkCallSetupState.Ready(
                if (consent.consentGiven) RecordingConsentAnswer.OPTED_IN else RecordingConsentAnswer.OPTED_OUT
            )
        } else {
            consent
        }
}
