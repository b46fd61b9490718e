package zendesk.talk.android

/**
 * User's answer to the question "Are you OK to be recorded?"
 */
enum class RecordingConsentAnswer {
    /**
     * Passed as CallData.recordingConsentAnswer and to Talk.startCallScreen.
     */
    OPTED_IN,
    OPTED_OUT
}
