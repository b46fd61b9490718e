package zendesk.talk.android.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import zendesk.talk.android.CallData
import zendesk.talk.android.LineStatusResult
import zendesk.talk.android.Talk

/**
 * Java compatible methods for interacting with the [Talk]
 */
public object TalkJavaCompat {

    /**
     * Used to determine how the system is configured
     *
     * @param talk instance of [Talk]
     *
     * @param digitalLine for which to return the requested information
     *
     * @return [TalkListenableFuture]<[LineStatusResult]> indicating if and how the provided call data can place a call
     */
    @JvmStatic
    public fun lineStatus(talk: Talk, digitalLine: String): TalkListenableFuture<LineStatusResult> {
        val scope = createScope()
        // async starts at once, before any listener is added; every listener awaits this same
        // Deferred.
        val deferred = scope.async {
            talk.lineStatus(digitalLine)
        }
        return TalkListenableFuture(
            deferred,
            scope
        )
    }

    /**
     * Creates a new talk call for the [CallData.digitalLine] if server conditions satisfied, result defined by [TalkCallResult]
     *
     * @param talk instance of [Talk]
     *
     * @param callData new instance of [CallData]
     *
     * @return [TalkListenableFuture]<[TalkCallResult]> indicating if there was a success with the generated [TalkCall],
     *                    or the reason for failure
     */
    @JvmStatic
    public fun createCall(talk: Talk, callData: CallData): TalkListenableFuture<TalkCallResult> {
        val scope = createScope()
        val deferred = scope.async {
            talk.createCall(callData).toCompat()
        }
        return TalkListenableFuture(
            deferred,
            scope
        )
    }

    /**
     * Each call gets its own scope, so cancelling one future never affects another. SupervisorJob
     * keeps a failing async from cancelling the scope, so listener coroutines still run and
     * receive the failure through onError. No dispatcher is given, so work runs on
     * Dispatchers.Default.
     */
    private fun createScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob())
    }
}
