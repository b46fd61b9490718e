package zendesk.talk.android

import kotlinx.coroutines.flow.Flow

/**
 * Success is not a data class, so two results compare equal only when they are the same instance.
 */
sealed class TalkCallResult {

    /**
     * @param statusChanges A [Flow] that emits changes to the status of the call.
     * @param availableAudioDevices A [Flow] that emits the audio devices available for the call.
     */
    class Success(val talkCall: TalkCall, val statusChanges: Flow<CallStatus>, val availableAudioDevices: Flow<List<AudioDevice>>) : TalkCallResult()

    sealed class Failure : TalkCallResult() {
        object DigitalLineNotFound : Failure()
        object Unknown : Failure()
    }
}
