/*
 * Drives the call screen. It shows the view model's call state and sends the user's taps back as
 * actions. onCreate injects the dependencies, finds the views and gets the view model. It then
 * observes two streams: the call state, redrawn by render, and the audio devices, kept for the
 * audio button and handed to any open picker. Last it asks the view model to place the call with
 * the digital line and the consent answer from the intent that the companion builds.
 */
package zendesk.talk.android.internal.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.R
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.audio.AudioOutputDeviceAdapter
import zendesk.talk.android.internal.lollipop.CallActionButtonBackground
import zendesk.talk.android.internal.utils.animateVisible
import zendesk.talk.android.internal.utils.serializable

/**
 * The call screen: what the call is doing, its time, mute, audio output and hang-up.
 */
internal class TalkCallActivity : AppCompatActivity() {

    /**
     * Both injected fields are set in onCreate, so nothing may read them before that.
     */
    @Inject
    lateinit var viewModelFactory: TalkCallViewModelFactory

    @Inject
    lateinit var timeFormatter: StopwatchTimeFormatter

    private lateinit var viewModel: TalkCallViewModel
    private lateinit var titleView: TextView
    private lateinit var timeView: TextView
    private lateinit var muteButton: View
    private lateinit var audioButton: View
    private lateinit var hangUpButton: TextView
    private var audioDevices: List<AudioDevice> = emptyList()
    /**
     * Set only while the output picker is open, so a device list that arrives then refreshes it;
     * audioDevices holds the latest list for the next tap.
     */
    private var audioDeviceAdapter: AudioOutputDeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the factory used below is one of the injected fields.
        ZendeskTalk.callComponent().inject(this)
        setContentView(R.layout.talk_sdk_call_activity)
        titleView = findViewById(R.id.talk_call_title)
        timeView = findViewById(R.id.talk_call_time)
        muteButton = findViewById(R.id.talk_call_mute)
        audioButton = findViewById(R.id.talk_call_audio)
        hangUpButton = findViewById(R.id.talk_call_hang_up)
        CallActionButtonBackground.applyTo(muteButton)
        CallActionButtonBackground.applyTo(audioButton)

        // The provider keeps one view model across configuration changes, so a rotated screen sees
        // the same call.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TalkCallViewModel::class.java)
        muteButton.setOnClickListener { viewModel.onAction(TalkCallViewAction.ToggleMute) }
        audioButton.setOnClickListener { onAudioClicked() }
        hangUpButton.setOnClickListener {
            // Once the call is over, the same button closes the screen; before that it asks for
            // the call to end.
            if (viewModel.state.value?.isOver() == true) finish() else viewModel.onAction(TalkCallViewAction.Finish)
        }
        viewModel.state.observe(this, ::render)
        viewModel.audioDevices.observe(this) { devices ->
            audioDevices = devices
            audioDeviceAdapter?.update(devices)
            // The button is lit when the speakers or a Bluetooth headset plays the call, but not
            // when the phone itself does.
            audioButton.isActivated = devices.any { it.isActive && it !is AudioDevice.Headset }
        }
        // This runs again each time the screen is recreated; the view model ignores it while its
        // call is active. checkNotNull throws if the intent has no line.
        viewModel.startCall(
            checkNotNull(intent.getStringExtra(EXTRA_DIGITAL_LINE)),
            intent.serializable(EXTRA_RECORDING_CONSENT_ANSWER)
        )
    }

    private fun render(state: TalkCallState) {
        titleView.setText(state.toTitle())
        timeView.text = timeFormatter.format(state.timeElapsed)
        // The time shows only while the call is in progress.
        timeView.animateVisible(state is TalkCallState.InProgress)
        muteButton.isActivated = state.muted
        hangUpButton.setText(if (state.isOver()) R.string.talk_call_close else R.string.talk_call_hang_up)
    }

    /**
     * With a Bluetooth headset there are three outputs to choose from; else it switches between
     * the phone and the speakers.
     */
    private fun onAudioClicked() {
        if (audioDevices.none { it is AudioDevice.BluetoothHeadset }) {
            viewModel.onAction(TalkCallViewAction.ToggleAudio)
            return
        }
        val adapter = AudioOutputDeviceAdapter(this, audioDevices)
        audioDeviceAdapter = adapter
        // The row the user picks gives the output to switch to; dismissing the dialog drops the
        // adapter reference.
        AlertDialog.Builder(this)
            .setAdapter(adapter) { _, position ->
                viewModel.onAction(TalkCallViewAction.ChangeAudio(adapter.getItem(position)!!.audioOutput))
            }
            .setOnDismissListener { audioDeviceAdapter = null }
            .show()
    }

    companion object {
        private const val EXTRA_DIGITAL_LINE = "zendesk.talk.android.DIGITAL_LINE"
        private const val EXTRA_RECORDING_CONSENT_ANSWER = "zendesk.talk.android.RECORDING_CONSENT_ANSWER"

        /**
         * Builds the intent that opens this screen; onCreate requires digitalLine to be present.
         */
        fun intent(context: Context, digitalLine: String, recordingConsentAnswer: RecordingConsentAnswer?): Intent =
            Intent(context, TalkCallActivity::class.java)
                .putExtra(EXTRA_DIGITAL_LINE, digitalLine)
                .putExtra(EXTRA_RECORDING_CONSENT_ANSWER, recordingConsentAnswer)
    }
}
