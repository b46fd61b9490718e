/*
 * Shows the recording consent step. It takes the shared view model from the activity, sends
 * checkbox changes to onConsentChanged and call taps to onCall. It redraws the page from every
 * Consent state: the message depends on the line's rule, the checkbox follows consentGiven, and
 * canCall enables the call button. Other states are ignored here, since the sheet replaces or
 * keeps this page for them.
 */
package zendesk.talk.android.internal.call.setup.consent

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.checkbox.MaterialCheckBox
import javax.inject.Inject
import zendesk.talk.android.R
import zendesk.talk.android.RecordingConsent
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.setup.TalkCallSetupState
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModel
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory
import zendesk.talk.android.internal.lollipop.CallSetupConsentBoxBackground
import zendesk.talk.android.internal.utils.setCheckedNoAnimation

/**
 * Asks whether the call may be recorded; the call button waits for a yes where the line needs one.
 */
internal class TalkCallSetupConsentFragment : Fragment(R.layout.talk_sdk_call_setup_consent) {

    @Inject
    lateinit var viewModelFactory: TalkCallSetupViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, so viewModelFactory is set before onViewCreated uses it.
        ZendeskTalk.component().callSetupComponentFactory().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TalkCallSetupViewModel::class.java)
        CallSetupConsentBoxBackground.applyTo(view.findViewById(R.id.talk_call_setup_consent_box))
        val message = view.findViewById<TextView>(R.id.talk_call_setup_consent_message)
        val checkBox = view.findViewById<MaterialCheckBox>(R.id.talk_call_setup_consent_checkbox)
        val callButton = view.findViewById<View>(R.id.talk_call_setup_call)
        // Each change makes the view model emit a new Consent state, which the observer below then
        // draws.
        checkBox.setOnCheckedChangeListener { _, checked -> viewModel.onConsentChanged(checked) }
        // While canCall is false the button is disabled, and onCall would keep Consent in that
        // case anyway.
        callButton.setOnClickListener { viewModel.onCall() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state !is TalkCallSetupState.Consent) return@observe
            message.setText(
                if (state.recordingConsent == RecordingConsent.OPT_IN) {
                    R.string.talk_call_setup_consent_opt_in
                } else {
                    R.string.talk_call_setup_consent_opt_out
                }
            )
            // Keeps the checkbox in step with the state, for example when the view is rebuilt from
            // the stored Consent after a rotation.
            checkBox.setCheckedNoAnimation(state.consentGiven)
            // Example: with OPT_IN and the box unchecked the button is disabled; with OPT_OUT it
            // is enabled whether the box is checked or not.
            callButton.isEnabled = viewModel.canCall(state)
        }
    }
}
