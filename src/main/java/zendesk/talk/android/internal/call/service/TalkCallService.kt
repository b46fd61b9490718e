/*
 * Runs a foreground service for the call in progress. onStartCommand reads the digital line and
 * the optional recording consent answer from the intent built by intent(). It posts a Loading
 * notification with a content intent and a hang-up intent, then collects talkCallInteractor.state
 * on the main scope. Each state for which isOver() is false refreshes the notification; the first
 * state for which it is true clears activeCallChecker.isCallActive and stops the service. The
 * hang-up receiver registered in onCreate ends the call through the interactor. onDestroy stops
 * both the receiver and the collection, then releases the call component only when no call is
 * marked active.
 */
package zendesk.talk.android.internal.call.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import zendesk.talk.android.RecordingConsentAnswer
import zendesk.talk.android.internal.ZendeskTalk
import zendesk.talk.android.internal.call.ActiveCallChecker
import zendesk.talk.android.internal.call.TalkCallState
import zendesk.talk.android.internal.call.interactor.TalkCallInteractor
import zendesk.talk.android.internal.call.isOver
import zendesk.talk.android.internal.utils.serializable

/**
 * Keeps the call going in the foreground, with its notification, until the call ends.
 */
internal class TalkCallService : Service() {

    @Inject
    lateinit var talkCallNotification: TalkCallNotification

    @Inject
    lateinit var pendingIntentFactory: PendingIntentFactory

    @Inject
    lateinit var talkCallInteractor: TalkCallInteractor

    @Inject
    lateinit var activeCallChecker: ActiveCallChecker

    /**
     * Main-thread scope owned by the service; it is cancelled in onDestroy, so the state
     * collection lives exactly as long as the service.
     */
    private val scope = MainScope()

    /**
     * Reacts to broadcasts with ACTION_HANG_UP, the same action handed to the notification's
     * hang-up pending intent.
     */
    private val hangUpReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            talkCallInteractor.endCall()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must run first, because the receiver and onStartCommand both use the injected
        // fields.
        ZendeskTalk.callComponent().inject(this)
        val filter = IntentFilter(ACTION_HANG_UP)
        // From API 33 a runtime receiver can be given an export flag; RECEIVER_NOT_EXPORTED limits
        // it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(hangUpReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(hangUpReceiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the intent is null or has no line, there is nothing to show, so the service stops at
        // once; START_NOT_STICKY also asks the system not to recreate it.
        val digitalLine = intent?.getStringExtra(EXTRA_DIGITAL_LINE)
        if (digitalLine == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // The content intent is built from the same line and consent answer that the service was
        // started with.
        val contentIntent = pendingIntentFactory.create(digitalLine, intent.serializable(EXTRA_RECORDING_CONSENT_ANSWER))
        val hangUpIntent = pendingIntentFactory.finishPendingIntent(ACTION_HANG_UP)
        // The first notification shows Loading until the interactor's states start arriving.
        val notification = talkCallNotification.create(TalkCallState.Loading(), contentIntent, hangUpIntent)
        // From API 29 startForeground takes a service type, and this one declares the service as a
        // phone call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(TalkCallNotification.NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(TalkCallNotification.NOTIFICATION_ID, notification)
        }
        // The collection lasts until scope is cancelled in onDestroy.
        scope.launch {
            talkCallInteractor.state.collect { state ->
                if (state.isOver()) {
                    // Cleared before stopSelf, so that onDestroy sees no active call and releases
                    // the call component.
                    activeCallChecker.isCallActive = false
                    stopSelf()
                } else {
                    talkCallNotification.update(state, contentIntent, hangUpIntent)
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        unregisterReceiver(hangUpReceiver)
        scope.cancel()
        // The component is kept while a call is still marked active. One example is a service
        // destroyed before the collector saw the call end.
        if (!activeCallChecker.isCallActive) ZendeskTalk.releaseCallComponent()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_DIGITAL_LINE = "zendesk.talk.android.DIGITAL_LINE"
        private const val EXTRA_RECORDING_CONSENT_ANSWER = "zendesk.talk.android.RECORDING_CONSENT_ANSWER"
        private const val ACTION_HANG_UP = "zendesk.talk.android.HANG_UP"

        /**
         * The consent answer may be null; onStartCommand passes it through unchanged to the
         * content intent.
         */
        fun intent(context: Context, digitalLine: String, recordingConsentAnswer: RecordingConsentAnswer?): Intent =
            Intent(context, TalkCallService::class.java)
                .putExtra(EXTRA_DIGITAL_LINE, digitalLine)
                .putExtra(EXTRA_RECORDING_CONSENT_ANSWER, recordingConsentAnswer)
    }
}
