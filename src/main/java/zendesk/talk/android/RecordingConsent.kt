package zendesk.talk.android

/**
 * Is returned with [LineStatusResult.Success] if recording consent exists for the specified phone line.
 */
enum class RecordingConsent {
    /**
     * User must explicitly provide consent to be recorded to connect to an agent.
     */
    OPT_IN,

    /**
     * If user does not explicitly provide consent to be recorded, they can still connect to an agent.
     */
    OPT_OUT
}
