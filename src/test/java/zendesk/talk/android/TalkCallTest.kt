/*
 * Robolectric tests of the Talk voice SDK against a local HTTP backend, started fresh for each
 * test. The backend's base URL is handed to Zendesk.INSTANCE.init, so Zendesk is initialised
 * before any Talk.create. Tests flip the backend's settings between calls to steer agent
 * availability and errors. Suspending SDK calls go through onMain, which drives the main looper
 * until they finish. Call status is collected on Dispatchers.Main and checked after each idle.
 * tearDown stops the server so no test sees another's state.
 */
package zendesk.talk.android

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.core.Zendesk

/**
 * The support line and call through the voice SDK, against the backend stand-in (line status,
 * call token) and the Twilio stand-in for the voice server.
 */
@RunWith(RobolectricTestRunner::class)
class TalkCallTest {
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        Zendesk.INSTANCE.init(application, backend.baseUrl, "app", "client")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun lineStatusFollowsTheAgentsOfTheLine() {
        val talk = Talk.create(Zendesk.INSTANCE)
        // Agents start offline, so the first status reports none. The setting is then changed on
        // the running backend, without a restart.
        assertEquals(false, (onMain { talk.lineStatus(LINE) } as LineStatusResult.Success).agentAvailable)
        backend.settings.supportAgentsOnline = true
        assertEquals(true, (onMain { talk.lineStatus(LINE) } as LineStatusResult.Success).agentAvailable)
        // A line name the backend does not know fails with DigitalLineNotFound, rather than
        // succeeding with no agent.
        assertEquals(LineStatusResult.Failure.DigitalLineNotFound, onMain { talk.lineStatus("Elsewhere") })
        backend.settings.supportLineError = true
        // With supportLineError set, even the known line fails, and with Unknown rather than
        // not-found.
        assertEquals(LineStatusResult.Failure.Unknown, onMain { talk.lineStatus(LINE) })
    }

    @Test
    fun createCallConnectsAndEndsWhenHungUp() {
        // RECORD_AUDIO is granted first, so arePermissionsGranted holds and the test can expect
        // createCall to succeed.
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val talk = Talk.create(Zendesk.INSTANCE)
        assertTrue(talk.arePermissionsGranted())

        val result = onMain { talk.createCall(CallData(LINE, RecordingConsentAnswer.OPTED_IN)) } as TalkCallResult.Success
        val statuses = mutableListOf<CallStatus>()
        // toList returns only when the flow completes. The collector keeps appending to statuses
        // and ends after the disconnect, which is what the isCompleted check relies on.
        val collecting = CoroutineScope(Dispatchers.Main).launch { result.statusChanges.toList(statuses) }
        // The collector on Dispatchers.Main runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CallStatus.CALL_CONNECTED), statuses)

        result.talkCall.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CallStatus.CALL_CONNECTED, CallStatus.CALL_DISCONNECTED), statuses)
        assertTrue(collecting.isCompleted)
    }

    @Test
    fun createCallOnALineTheServerDoesNotKnowFails() {
        val talk = Talk.create(Zendesk.INSTANCE)
        // The consent answer is null here, and the expected failure is the unknown line name.
        assertEquals(TalkCallResult.Failure.DigitalLineNotFound, onMain { talk.createCall(CallData("Elsewhere", null)) })
    }

    @Test
    fun setupFlowWithoutTheMicrophoneAsksForIt() {
        val talk = Talk.create(Zendesk.INSTANCE)
        // Without the microphone permission, the flow starts an activity. Robolectric only records
        // the intent, so the test builds that activity itself from the recorded intent.
        talk.startCallSetupFlow(application, LINE, null)
        val intent = shadowOf(application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless the setup screen holds exactly one fragment, and the cast requires
        // it to be a dialog.
        val sheet = activity.supportFragmentManager.fragments.single() as DialogFragment
        sheet.requireDialog().findViewById<android.view.View>(R.id.talk_call_setup_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the permission request instead of showing it, and the expected list
        // holds RECORD_AUDIO alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
    }

    /** Runs a suspending call on the main thread, letting the main looper run until it ends. */
    private fun <T> onMain(block: suspend () -> T): T {
        // async on Dispatchers.Main runs only while the main looper is idled. The backend answers
        // on its own threads, so the loop alternates idling with a 10 ms sleep until the deferred
        // completes.
        val call = CoroutineScope(Dispatchers.Main).async { block() }
        // A ten-second bound makes a call that never completes fail with "no answer in time"
        // rather than hang the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!call.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no answer in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // getCompleted gives the result or rethrows the block's exception. It is valid only once
        // the deferred has completed, which the loop above ensures.
        @Suppress("EXPERIMENTAL_API_USAGE")
        return call.getCompleted()
    }

    private companion object {
        /**
         * This is the line the backend knows by default. Any other name, such as "Elsewhere"
         * above, is not found.
         */
        const val LINE = "Callalor assistance"
    }
}
