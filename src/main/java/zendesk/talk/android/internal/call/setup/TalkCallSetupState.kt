/*
 * States of the call setup, from the microphone permission to Ready. TalkCallSetupViewModel moves
 * between them, and the bottom sheet picks a page for each one.
 */
package zendesk.talk.android.internal.call.setup

import zendesk.talk.android.RecordingConsent
import zendesk.talk.android.RecordingConsentAnswer

/**
 * The step the call setup is at.
 */
internal sealed class TalkCallSetupState {
    object Permissions : TalkCallSetupState()
    object Loading : TalkCallSetupState()
    /**
     * recordingConsent is the line's recording rule taken from the line status; consentGiven
     * follows the checkbox and starts as false.
     */
    data class Consent(val recordingConsent: RecordingConsent, val consentGiven: Boolean) : TalkCallSetupState()
    object AgentOffline : TalkCallSetupState()
    object ServerError : TalkCallSetupState()

    /**
     * Set up: the call can be placed, with this answer to the recording question.
     */
    data class Ready(val recordingConsentAnswer: RecordingConsentAnswer?) : TalkCallSetupState()
}
