package zendesk.talk.android

import android.content.Context
import android.content.Intent
import zendesk.core.Zendesk
import zendesk.talk.android.internal.ZendeskTalk

/**
 * A Talk instance represents the connection between your App and Talk SDK.
 */
interface Talk {

    /**
     * Static factory for creating [Talk] instances. Requires an already initialised instance of
     * Zendesk.
     *
     * @throws IllegalStateException If Zendesk has not been initialised (call [Zendesk.init] before calling this method).
     */
    companion object {
        @JvmStatic
        fun create(zendesk: Zendesk): Talk {
            // check throws IllegalStateException with this message when Zendesk is not
            // initialised, so no ZendeskTalk instance is created before init.
            check(zendesk.isInitialized()) { "Cannot use the TalkSDK without initialising. Call Zendesk.INSTANCE.init(...) before using Talk SDK" }
            // The zendesk argument serves only the check above; ZendeskTalk.create takes no
            // arguments.
            return ZendeskTalk.create()
        }
    }

    /**
     * @param digitalLine Must be in E.164 international format.
     *
     * @return A [LineStatusResult.Success] with whether there is an available agent and if there
     * is recording consent enabled for the provided [digitalLine]. Otherwise a [LineStatusResult.Failure].
     */
    suspend fun lineStatus(digitalLine: String): LineStatusResult

    /**
     * Used to determine whether or not the permissions required by this SDK have been granted already.
     *
     * @return `true` if permissions have been granted already, otherwise `false`.
     */
    fun arePermissionsGranted(): Boolean

    /**
     * Used to place calls over voip to Zendesk Talk.
     *
     * @return A [TalkCallResult.Success] if the call has been created, otherwise a [TalkCallResult.Failure].
     */
    suspend fun createCall(callData: CallData): TalkCallResult

    /**
     * Shows the call screen for the provided [digitalLine].
     *
     * @param digitalLine E.164 number format
     * @param recordingConsentAnswer User's answer to the question "Are you OK to be recorded?" where a yes is [RecordingConsentAnswer.OPTED_IN] and no is [RecordingConsentAnswer.OPTED_OUT].
     */
    fun startCallScreen(context: Context, digitalLine: String, recordingConsentAnswer: RecordingConsentAnswer)

    /**
     * @param digitalLine E.164 number format
     * @param successIntent An [Intent] to be launched when the Activity is successful.
     */
    fun startCallSetupFlow(context: Context, digitalLine: String, successIntent: Intent?)
}
