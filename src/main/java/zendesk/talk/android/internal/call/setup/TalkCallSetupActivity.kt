/*
 * Hosts the call setup and hands off once it is ready. onCreate injects a fresh setup component
 * and gets the activity-scoped TalkCallSetupViewModel, which the bottom sheet and the step
 * fragments share. It shows the sheet only on a first creation, then starts the view model with
 * the line. Each permissionsRequested signal becomes a system permission request, and the answer
 * to that request is routed back to viewModel.onPermissionsResult. A Ready state starts the next
 * screen and finishes this one.
 */
package zendesk.talk.android.internal.call.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.TalkCallActivity
import zendesk.talk.android.internal.call.setup.permissions.PermissionHelper
import zendesk.talk.android.internal.utils.parcelable

/**
 * Hosts the call setup sheet; once set up, opens the app's success screen, or the call screen
 * when the app gave none.
 */
internal class TalkCallSetupActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: TalkCallSetupViewModelFactory

    @Inject
    lateinit var permissionHelper: PermissionHelper

    private lateinit var viewModel: TalkCallSetupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZendeskTalk.component().callSetupComponentFactory().create().inject(this)
        // The instance is keyed to this activity, so the sheet and its fragments, which ask
        // requireActivity() for the same class, get this same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TalkCallSetupViewModel::class.java)
        // checkNotNull throws IllegalStateException when the intent has no line, so this screen
        // must be opened through intent().
        val digitalLine = checkNotNull(intent.getStringExtra(EXTRA_DIGITAL_LINE))

        // Only Ready is handled here; the bottom sheet draws every other state.
        viewModel.state.observe(this) { state ->
            if (state is TalkCallSetupState.Ready) onReady(digitalLine, state.recordingConsentAnswer)
        }
        // Collected only while the activity is started; the conflated channel holds the latest
        // pending request until then.
        lifecycleScope.launchWhenStarted {
            viewModel.permissionsRequested.collect {
                ActivityCompat.requestPermissions(this@TalkCallSetupActivity, permissionHelper.permissions, REQUEST_PERMISSIONS)
            }
        }
        // After a configuration change the fragment manager restores the sheet, so a new sheet is
        // shown only on a fresh start.
        if (savedInstanceState == null) {
            TalkCallSetupBottomSheet().show(supportFragmentManager, TalkCallSetupBottomSheet.TAG)
        }
        // Called on every onCreate; the view model ignores it once it already has a state.
        viewModel.start(digitalLine)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model checks the grant again itself, rather than reading grantResults.
        if (requestCode == REQUEST_PERMISSIONS) viewModel.onPermissionsResult()
    }

    private fun onReady(digitalLine: String, recordingConsentAnswer: RecordingConsentAnswer?) {
        // The app's success intent takes priority when given; only when it is absent is the call
        // screen opened with the line and the consent answer.
        startActivity(
            intent.parcelable(EXTRA_SUCCESS_INTENT)
                ?: TalkCallActivity.intent(this, digitalLine, recordingConsentAnswer)
        )
        // Finishing removes the setup, so going back from the next screen does not return here.
        finish()
    }

    companion object {
        private const val EXTRA_DIGITAL_LINE = "zendesk.talk.android.DIGITAL_LINE"
        private const val EXTRA_SUCCESS_INTENT = "zendesk.talk.android.SUCCESS_INTENT"
        /**
         * Request code that onRequestPermissionsResult matches.
         */
        private const val REQUEST_PERMISSIONS = 4_202

        /**
         * successIntent may be null; onReady then falls back to the call screen.
         */
        fun intent(context: Context, digitalLine: String, successIntent: Intent?): Intent =
            Intent(context, TalkCallSetupActivity::class.java)
                .putExtra(EXTRA_DIGITAL_LINE, digitalLine)
                .putExtra(EXTRA_SUCCESS_INTENT, successIntent)
    }
}
