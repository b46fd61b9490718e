package zendesk.talk.android.compat

import zendesk.talk.android.CallData
import zendesk.talk.android.RecordingConsentAnswer

/**
 * Builder used to create an instance of CallData
 */
public class CallDataBuilder private constructor(private val digitalLine: String) {

    /**
     * Stays null unless recordingConsentAnswer is called; build then passes null to CallData.
     */
    private var recordingConsentAnswer: RecordingConsentAnswer? = null

    /**
     * Answers to recording consent prompt
     * @param recordingConsentAnswer to be set
     */
    public fun recordingConsentAnswer(recordingConsentAnswer: RecordingConsentAnswer?): CallDataBuilder {
        this.recordingConsentAnswer = recordingConsentAnswer
        return this
    }

    /**
     * Construct a new [CallData]
     */
    public fun build(): CallData {
        return CallData(
            digitalLine,
            recordingConsentAnswer
        )
    }

    /**
     * The constructor is private, so create is the only entry point and it fixes digitalLine for
     * the builder's life.
     */
    public companion object {
        /**
         * Provides a [CallDataBuilder]
         * @param digitalLine for call
         */
        @JvmStatic
        public fun create(digitalLine: String): CallDataBuilder = CallDataBuilder(digitalLine)
    }
}
