package zendesk.talk.android.compat

import androidx.lifecycle.LiveData
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.CallStatus
import zendesk.talk.android.TalkCall

/**
 * Describes if a [TalkCall] was successfully returned or not
 */
public sealed class TalkCallResult {

    /**
     * [TalkCallResult] for success
     *
     * @param talkCall the resulting call
     * @param statusChanges the [CallStatus] for the call
     * @param availableAudioDevices the [List]<[AudioDevice]> for the call
     */
    public class Success(
        public val talkCall: TalkCall,
        public val statusChanges: LiveData<CallStatus>,
        public val availableAudioDevices: LiveData<List<AudioDevice>>
    ) : TalkCallResult()

    /**
     * [TalkCallResult] failure
     */
    public sealed class Failure : TalkCallResult() {

        /**
         * [Failure] we were unable to find the digital line passed in
         */
        public object DigitalLineNotFound : Failure()

        /**
         * [Failure] we were unable to determine the reason for the failure
         */
        public object Unknown : Failure()
    }
}
