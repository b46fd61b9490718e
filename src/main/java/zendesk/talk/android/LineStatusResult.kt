package zendesk.talk.android

sealed class LineStatusResult {
    /**
     * @param agentAvailable Whether or not there is an agent available.
     * @param recordingConsent If the line has a mandatory recording consent, will be [RecordingConsent.OPT_IN] or [RecordingConsent.OPT_OUT].
     */
    data class Success(val agentAvailable: Boolean, val recordingConsent: RecordingConsent?) : LineStatusResult()

    /**
     * Failure is sealed, so a when over its two objects is exhaustive without an else branch.
     */
    sealed class Failure : LineStatusResult() {
        object DigitalLineNotFound : Failure()
        object Unknown : Failure()
    }
}
