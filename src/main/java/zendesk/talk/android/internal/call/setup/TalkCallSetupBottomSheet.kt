/*
 * Draws the setup steps inside a bottom sheet dialog. It shares TalkCallSetupViewModel with its
 * host activity. For each state it shows or hides the progress view and selects the microphone tab
 * for Permissions and the call tab for every other state. It also swaps the matching step fragment
 * into its child container. Loading and Ready leave the page as it is, since the activity handles
 * Ready. On dismissal it finishes the activity unless the dismissal comes from a configuration
 * change.
 */
package zendesk.talk.android.internal.call.setup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import zendesk.talk.android.R
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.setup.consent.TalkCallSetupConsentFragment
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupAgentOfflineFragment
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupServerErrorFragment
import zendesk.talk.android.internal.call.setup.permissions.TalkCallSetupPermissionsFragment
import zendesk.talk.android.internal.utils.disableTabsClicks
import zendesk.talk.android.internal.utils.expandWhenShown
import zendesk.talk.android.internal.utils.visible

/**
 * The setup steps: the tabs show where the setup is, the page below shows the step.
 */
internal class TalkCallSetupBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: TalkCallSetupViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, before onViewCreated reads viewModelFactory; each call creates a
        // new setup component.
        ZendeskTalk.component().callSetupComponentFactory().create().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .expandWhenShown(R.dimen.talk_sdk_call_setup_top_margin)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.talk_sdk_call_setup_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val steps = view.findViewById<TabLayout>(R.id.talk_call_setup_steps)
        // Tab order matters: index 0 is the microphone step and index 1 the call step, as the
        // observer below selects them.
        steps.addTab(steps.newTab().setText(R.string.talk_call_setup_step_microphone))
        steps.addTab(steps.newTab().setText(R.string.talk_call_setup_step_call))
        steps.disableTabsClicks()
        val progress = view.findViewById<View>(R.id.talk_call_setup_progress)
        // requireActivity() scopes the view model to the activity, so this is the same instance
        // the activity started and watches.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(TalkCallSetupViewModel::class.java)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            progress.visible = state == TalkCallSetupState.Loading
            // Every state except Permissions selects tab 1, including Loading and the error
            // states; for example, AgentOffline selects the call tab.
            steps.getTabAt(if (state == TalkCallSetupState.Permissions) 0 else 1)?.select()
            showStep(state)
        }
    }

    private fun showStep(state: TalkCallSetupState) {
        // The when covers the sealed class exhaustively, so a new state will not compile until it
        // is placed here.
        val step: Fragment = when (state) {
            TalkCallSetupState.Permissions -> TalkCallSetupPermissionsFragment()
            is TalkCallSetupState.Consent -> TalkCallSetupConsentFragment()
            TalkCallSetupState.AgentOffline -> TalkCallSetupAgentOfflineFragment()
            TalkCallSetupState.ServerError -> TalkCallSetupServerErrorFragment()
            // Loading keeps the current page under the progress view; Ready needs no page, because
            // the activity leaves the setup.
            TalkCallSetupState.Loading, is TalkCallSetupState.Ready -> return
        }
        // If a step of the same class is already shown, the fragment is kept rather than rebuilt.
        // This happens, for example, when a checkbox change produces a new Consent state or when a
        // fragment is restored after rotation.
        val shown = childFragmentManager.findFragmentById(R.id.talk_call_setup_step)
        if (shown?.javaClass == step.javaClass) return
        childFragmentManager.beginTransaction().replace(R.id.talk_call_setup_step, step).commit()
    }

    /**
     * Closing the sheet ends the setup.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isChangingConfigurations is true when a rotation or other configuration change causes
        // the dismissal; the activity must then survive, so that it can restore the sheet.
        activity?.takeUnless { it.isChangingConfigurations }?.finish()
    }

    companion object {
        /**
         * Fragment tag under which the activity shows the sheet.
         */
        const val TAG = "TalkCallSetupBottomSheet"
    }
}
