/*
 * Keeps the setup state for the activity and its fragments. start() sets Permissions, or else
 * checks the line status; a later grant or a retry also leads to that check. The check sets
 * Loading, then fetches the status in viewModelScope and maps it through the processor to
 * AgentOffline, ServerError, Consent or Ready. Consent changes and the call tap go through the
 * processor too. Permission requests travel as one-off events on a channel rather than as state,
 * so a new observer does not replay them. All setters write LiveData.value, so callers must be on
 * the main thread.
 */
package zendesk.talk.android.internal.call.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import zendesk.talk.android.internal.ZendeskTalk

/**
 * Walks the call setup: microphone permission, then the line's status, then the recording
 * question where the line asks it.
 */
internal class TalkCallSetupViewModel @Inject constructor(
    private val talkCallSetupStateProcessor: TalkCallSetupStateProcessor,
    private val zendeskTalk: ZendeskTalk
) : ViewModel() {

    /**
     * Null until start(); start() relies on that to run only once per view model.
     */
    private val setupState = MutableLiveData<TalkCallSetupState>()
    val state: LiveData<TalkCallSetupState> = setupState

    /**
     * CONFLATED keeps at most one pending request, so taps made while no one collects collapse
     * into one, and trySend does not suspend.
     */
    private val permissionRequests = Channel<Unit>(Channel.CONFLATED)

    /** Each value asks the screen to request the permissions from the user. */
    val permissionsRequested: Flow<Unit> = permissionRequests.receiveAsFlow()

    /**
     * Set by the first start() and read by every line status check.
     */
    private var digitalLine: String = ""

    fun start(digitalLine: String) {
        // After a rotation the activity calls start again; an existing state means the setup is
        // already under way and must not restart.
        if (setupState.value != null) return
        this.digitalLine = digitalLine
        if (zendeskTalk.arePermissionsGranted()) checkLineStatus() else setupState.value = TalkCallSetupState.Permissions
    }

    fun onAllowPermissions() {
        permissionRequests.trySend(Unit)
    }

    fun onPermissionsResult() {
        // Only the Permissions step reacts; after a denial the state stays Permissions and the
        // page remains for another try.
        if (setupState.value == TalkCallSetupState.Permissions && zendeskTalk.arePermissionsGranted()) checkLineStatus()
    }

    fun onRetry() {
        // A retry does not check the permission again.
        checkLineStatus()
    }

    fun onConsentChanged(consentGiven: Boolean) {
        // Ignored outside the Consent step; copy keeps the line's recording rule and changes only
        // the answer.
        val consent = setupState.value as? TalkCallSetupState.Consent ?: return
        setupState.value = consent.copy(consentGiven = consentGiven)
    }

    fun canCall(consent: TalkCallSetupState.Consent): Boolean = talkCallSetupStateProcessor.canCall(consent)

    fun onCall() {
        val consent = setupState.value as? TalkCallSetupState.Consent ?: return
        // The processor returns either Ready, which makes the activity leave the setup, or the
        // same Consent.
        setupState.value = talkCallSetupStateProcessor.onCall(consent)
    }

    private fun checkLineStatus() {
        // Set synchronously, so the sheet shows progress before the request returns.
        setupState.value = TalkCallSetupState.Loading
        viewModelScope.launch {
            // lineStatus suspends; the coroutine is cancelled with the view model, so a result
            // that arrives after the setup has closed is dropped.
            setupState.value = talkCallSetupStateProcessor.fromLineStatus(zendeskTalk.lineStatus(digitalLine))
        }
    }
}
