/*
 * Drives a single call from placement to its end and publishes the call's state to observers.
 * startCall launches one coroutine on the main dispatcher that creates the call. While it collects
 * status changes into callState, that coroutine runs child jobs for audio-device updates, the
 * connected-time stopwatch and muting during a cellular call. endCall, toggleMute and
 * setAudioOutput act on whatever call callState holds at that moment. The started and endedByUser
 * flags let endCall work before, during or after placement.
 */
package zendesk.talk.android.internal.call.interactor

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.AudioOutput
import zendesk.talk.android.CallData
import zendesk.talk.android.CallStatus
import zendesk.talk.android.TalkCallResult
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.CallStopwatch
import zendesk.talk.android.internal.call.TalkCallState
import zendesk.talk.android.internal.call.TalkCallStateDistinctChecker
import zendesk.talk.android.internal.call.TalkCallStateProcessor
import zendesk.talk.android.internal.call.copy
import zendesk.talk.android.internal.call.gsm.GsmStateProvider

/**
 * Places one call and keeps its state: status, time since it connected, mute. The call screen
 * and the call service share it.
 */
internal class TalkCallInteractor @Inject constructor(
    private val zendeskTalk: ZendeskTalk,
    private val talkCallStateProcessor: TalkCallStateProcessor,
    private val talkCallStateDistinctChecker: TalkCallStateDistinctChecker,
    private val callStopwatch: CallStopwatch,
    private val gsmStateProvider: GsmStateProvider,
    coroutinesDispatchers: CoroutinesDispatchers
) {
    /**
     * SupervisorJob keeps a failure in one top-level launch from cancelling the scope. The jobs
     * started inside startCall are children of that single launch, though, not of the supervisor.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutinesDispatchers.main)
    /**
     * Starts as Loading with no call. The call reference lives inside the state, so every action
     * reads it from callState.value.
     */
    private val callState = MutableStateFlow<TalkCallState>(TalkCallState.Loading())
    private val audioDevices = MutableStateFlow<List<AudioDevice>>(emptyList())
    /**
     * started makes startCall run only once.
     */
    private var started = false
    /**
     * Records a hang-up request so it can be applied once a call exists, and is passed to the
     * state processor.
     */
    private var endedByUser = false

    /**
     * A new value only when it differs from the last one shown, as the distinct checker sees it.
     */
    val state: Flow<TalkCallState> = callState.distinctUntilChanged { old, new ->
        talkCallStateDistinctChecker.areEquivalent(old, new)
    }

    val availableAudioDevices: StateFlow<List<AudioDevice>> = audioDevices

    /**
     * Null while the state holds no call, for example before placement finishes or after a token
     * failure.
     */
    val audioOutput: AudioOutput?
        get() = callState.value.call?.audioOutput

    /**
     * Places the call once; later calls join the call already placed.
     */
    fun startCall(callData: CallData) {
        if (started) return
        started = true
        scope.launch {
            val result = zendeskTalk.createCall(callData)
            // Any result other than success, whether a missing line or an unknown error, is shown
            // as a token failure.
            if (result !is TalkCallResult.Success) {
                callState.value = TalkCallState.Failed.Token(null)
                return@launch
            }
            callState.value = TalkCallState.Loading(result.talkCall)
            // Hung up while the call was being placed.
            if (endedByUser) result.talkCall.disconnect()
            // Copies each device list the call reports into audioDevices until this job is
            // cancelled at the end.
            val devices = launch { result.availableAudioDevices.collect { audioDevices.value = it } }
            // Started lazily so the stopwatch runs only after CALL_CONNECTED. If the call never
            // connects, the job is cancelled without ever having started.
            val stopwatch = launch(start = CoroutineStart.LAZY) {
                callStopwatch.start().collect { time -> callState.value = callState.value.copy(newTime = time) }
            }
            // A cellular call taken meanwhile must not hear this one.
            val gsmCall = launch {
                gsmStateProvider.hasOngoingGsmCall().collect { ongoing -> if (ongoing) mute(true) }
            }
            // Suspends here until the status flow completes. The processor folds each status into
            // the previous state, and endedByUser tells it whether the user hung up. A repeated
            // CALL_CONNECTED calls start on a job that is already running, which does nothing.
            result.statusChanges.collect { status ->
                callState.value = talkCallStateProcessor.process(callState.value, status, endedByUser)
                if (status == CallStatus.CALL_CONNECTED) stopwatch.start()
            }
            // The status changes end with the call.
            stopwatch.cancel()
            gsmCall.cancel()
            devices.cancel()
        }
    }

    /**
     * Covers three cases. With a call in the state, it disconnects and lets the status flow report
     * the end. Before startCall, it marks the state ended at once. While placement is in progress,
     * only the flag is set, and startCall disconnects once the call exists.
     */
    fun endCall() {
        endedByUser = true
        val call = callState.value.call
        if (call != null) {
            call.disconnect()
        } else if (!started) {
            callState.value = TalkCallState.Ended.User(null)
        }
    }

    fun toggleMute() {
        // Does nothing before a call exists. The new value is the opposite of the call's own
        // isMuted, not of the state's muted field.
        val call = callState.value.call ?: return
        mute(!call.isMuted)
    }

    private fun mute(mute: Boolean) {
        val call = callState.value.call ?: return
        call.mute(mute)
        // Stores the isMuted value read back after the request, not the requested value, so the
        // state shows what the call reports.
        callState.value = callState.value.copy(muted = call.isMuted)
    }

    /**
     * Ignored while the state holds no call.
     */
    fun setAudioOutput(audioOutput: AudioOutput) {
        callState.value.call?.setAudioOutput(audioOutput)
    }
}
