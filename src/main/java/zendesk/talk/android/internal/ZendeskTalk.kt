/*
 * Implements the public Talk entry point by passing status, permission and call-creation requests
 * to injected helpers, and starts the SDK's two screens. The companion keeps the root graph built
 * by create and a per-call graph made on demand. Activities and the service reach them through
 * component() and callComponent(), so create must run first. Calling create again swaps in a new
 * root and forgets the call graph; screens already injected keep their objects.
 */
package zendesk.talk.android.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import zendesk.core.Zendesk
import zendesk.talk.android.CallData
import zendesk.talk.android.LineStatusResult
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.Talk
import zendesk.talk.android.TalkCallResult
import zendesk.talk.android.internal.call.CallComponent
import zendesk.talk.android.internal.call.TalkCallActivity
import zendesk.talk.android.internal.call.creator.CallCreator
import zendesk.talk.android.internal.call.setup.TalkCallSetupActivity
import zendesk.talk.android.internal.call.setup.permissions.PermissionHelper
import zendesk.talk.android.internal.status.LineStatusProvider

internal class ZendeskTalk @Inject constructor(
    private val lineStatusProvider: LineStatusProvider,
    private val permissionHelper: PermissionHelper,
    private val callCreator: CallCreator
) : Talk {

    override suspend fun lineStatus(digitalLine: String): LineStatusResult =
        lineStatusProvider.lineStatus(digitalLine)

    override fun arePermissionsGranted(): Boolean = permissionHelper.arePermissionsGranted()

    override suspend fun createCall(callData: CallData): TalkCallResult = callCreator.createCall(callData)

    override fun startCallScreen(
        context: Context,
        digitalLine: String,
        recordingConsentAnswer: RecordingConsentAnswer
    ) {
        context.startActivity(TalkCallActivity.intent(context, digitalLine, recordingConsentAnswer).fromContext(context))
    }

    override fun startCallSetupFlow(context: Context, digitalLine: String, successIntent: Intent?) {
        context.startActivity(TalkCallSetupActivity.intent(context, digitalLine, successIntent).fromContext(context))
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. From an
     * application context the flag is added; from an Activity the intent is left as is and the
     * screen joins that task.
     */
    private fun Intent.fromContext(context: Context): Intent =
        if (context is Activity) this else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Keeps the graph the SDK's activities and service inject themselves from.
     */
    companion object {
        // Both stay null until create runs; callComponent is also null between calls, after
        // release or a new create.
        private var talkComponent: TalkComponent? = null
        private var callComponent: CallComponent? = null

        fun create(): Talk {
            // If the core has no module yet, checkNotNull throws IllegalStateException with this
            // message before any graph is built.
            val coreModule = checkNotNull(Zendesk.INSTANCE.coreModule()) { "Zendesk is not initialised" }
            val component = DaggerTalkComponent.factory().create(coreModule)
            talkComponent = component
            // The old call graph came from the previous root's factory, so it is dropped with that
            // root.
            callComponent = null
            return component.talk()
        }

        fun component(): TalkComponent =
            checkNotNull(talkComponent) { "Talk.create(...) must be called before the Talk screens are shown" }

        /**
         * The call screen and the call service of one call inject from the same CallComponent, so
         * they drive the same call; a new one is made for the next call once this one is released.
         */
        fun callComponent(): CallComponent =
            callComponent ?: component().callComponentFactory().create().also { callComponent = it }

        // Only forgets the reference; objects already injected keep working for as long as their
        // holders live.
        fun releaseCallComponent() {
            callComponent = null
        }
    }
}
