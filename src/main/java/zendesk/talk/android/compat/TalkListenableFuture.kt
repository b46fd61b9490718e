package zendesk.talk.android.compat

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Generic listenable future returned for this library, transparently composed of internal [Deferred] with a [CoroutineScope]
 */
public class TalkListenableFuture<T> internal constructor(
    private val deferred: Deferred<T>,
    private val scope: CoroutineScope
) {

    /**
     * Cancel the task by cancelling the scope it runs in.
     */
    public fun cancel() {
        // Cancels the Deferred and all listener coroutines; a listener still awaiting the result
        // then gets neither callback.
        scope.cancel()
    }

    /**
     * Listen for the result from the [TalkListenableFuture]
     *
     * @param executor to run the result provided, if not provided [Dispatchers.Main] will be used
     * @param listener to return result
     */
    @JvmOverloads
    public fun addListener(
        executor: Executor? = null,
        listener: TalkJavaCompatListener<T>
    ) {
        // Each call launches its own coroutine awaiting the shared Deferred, so several listeners
        // may be added and each gets the result once.
        scope.launch {
            try {
                val result = deferred.await()
                onExecutorOrMain(executor) {
                    // Errors thrown by the success callback are reported through onError
                    try {
                        listener.onSuccess(result)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        listener.onError(e)
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown rather than reported, so cancel() produces no onError.
                if (e is CancellationException) throw e
                onExecutorOrMain(executor) {
                    listener.onError(e)
                }
            }
        }
    }

    private suspend fun onExecutorOrMain(executor: Executor?, block: () -> Unit) {
        if (executor != null) {
            // execute is not awaited; block may run after this coroutine ends.
            executor.execute(block)
        } else {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }
}
