/*
 * Step page shown when the line status request fails. It puts the server error message and a retry
 * action into the shared step layout. Retry calls onRetry on the activity's view model, which sets
 * Loading and fetches the line status again. The sheet then shows whatever page the new result
 * maps to. Nothing is stored here.
 */
package zendesk.talk.android.internal.call.setup.errors

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import zendesk.talk.android.R
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModel
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory

/**
 * The line's status could not be had; it offers to try again.
 */
internal class TalkCallSetupServerErrorFragment : Fragment(R.layout.talk_sdk_call_setup_step) {

    @Inject
    lateinit var viewModelFactory: TalkCallSetupViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so viewModelFactory is ready before onViewCreated.
        ZendeskTalk.component().callSetupComponentFactory().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same activity-scoped instance that the sheet and the activity hold.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TalkCallSetupViewModel::class.java)
        view.findViewById<TextView>(R.id.talk_call_setup_message).setText(R.string.talk_call_setup_server_error)
        val action = view.findViewById<TextView>(R.id.talk_call_setup_action)
        action.setText(R.string.talk_call_setup_retry)
        // A repeated failure yields ServerError again, and the sheet then keeps this fragment
        // because its class is unchanged.
        action.setOnClickListener { viewModel.onRetry() }
    }
}
