/*
 * Holds a call screen's state between the interactor and the screen. Two coroutines copy the
 * interactor's call state and audio devices into LiveData for the activity. startCall places a
 * call, and onAction turns the screen's taps into interactor calls. ActiveCallChecker links these
 * parts: it is set when a call starts and cleared when the state turns over. That flag stops a
 * reopened screen from placing a second call and decides whether onCleared releases the call
 * component.
 */
package zendesk.talk.android.internal.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.AudioOutput
import zendesk.talk.android.CallData
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.interactor.TalkCallInteractor

internal class TalkCallViewModel @Inject constructor(
    private val talkCallInteractor: TalkCallInteractor,
    private val talkCallStarter: TalkCallStarter,
    private val proximitySensor: ProximitySensor,
    private val activeCallChecker: ActiveCallChecker
) : ViewModel() {

    private val callState = MutableLiveData<TalkCallState>()
    val state: LiveData<TalkCallState> = callState

    private val devices = MutableLiveData<List<AudioDevice>>()
    val audioDevices: LiveData<List<AudioDevice>> = devices

    init {
        // Both collectors run on viewModelScope and are cancelled when the view model is cleared.
        viewModelScope.launch {
            talkCallInteractor.state.collect { state ->
                if (state.isOver()) {
                    // The flag is cleared before the state is published, so the ended screen's own
                    // cleanup sees no active call.
                    activeCallChecker.isCallActive = false
                    proximitySensor.release()
                }
                callState.value = state
            }
        }
        viewModelScope.launch {
            talkCallInteractor.availableAudioDevices.collect { devices.value = it }
        }
    }

    /**
     * Places the call, unless the screen was opened again during the call it shows.
     */
    fun startCall(digitalLine: String, recordingConsentAnswer: RecordingConsentAnswer?) {
        if (activeCallChecker.isCallActive) return
        activeCallChecker.isCallActive = true
        talkCallStarter.startCallService(digitalLine, recordingConsentAnswer)
        talkCallInteractor.startCall(CallData(digitalLine, recordingConsentAnswer))
        proximitySensor.acquire()
    }

    fun onAction(action: TalkCallViewAction) {
        when (action) {
            TalkCallViewAction.Finish -> talkCallInteractor.endCall()
            TalkCallViewAction.ToggleMute -> talkCallInteractor.toggleMute()
            // A toggle sends SPEAKERS to HEADSET and sends any other output, Bluetooth included,
            // to SPEAKERS.
            TalkCallViewAction.ToggleAudio -> talkCallInteractor.setAudioOutput(
                if (talkCallInteractor.audioOutput == AudioOutput.SPEAKERS) AudioOutput.HEADSET else AudioOutput.SPEAKERS
            )
            is TalkCallViewAction.ChangeAudio -> talkCallInteractor.setAudioOutput(action.audioOutput)
        }
    }

    override fun onCleared() {
        proximitySensor.release()
        // A call that is still running keeps its component alive for a screen opened later; only a
        // finished call releases it.
        if (!activeCallChecker.isCallActive) ZendeskTalk.releaseCallComponent()
    }
}

/**
 * Ended and Failed both count as over; Loading and InProgress do not.
 */
internal fun TalkCallState.isOver(): Boolean = this is TalkCallState.Ended || this is TalkCallState.Failed
