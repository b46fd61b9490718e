/*
 * Bundles the digital line and an optional recording-consent answer passed to createCall.
 */
package zendesk.talk.android

data class CallData(val digitalLine: String, val recordingConsentAnswer: RecordingConsentAnswer?)
