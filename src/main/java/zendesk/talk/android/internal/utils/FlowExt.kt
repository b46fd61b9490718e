package zendesk.talk.android.internal.utils

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Merge the emissions of two flows.
 * On emission of the main [Flow] receiver, retrieves the most recent
 * value from the other sibling [other] and applies the [transform] callback
 * to produce a downstream and return a new [Flow] with that class.
 * Emissions of the receiver are dropped until [other] has emitted a value.
 */
internal fun <A, B, R> Flow<A>.withLatestFrom(
    other: Flow<B>,
    transform: suspend (A, B) -> R
): Flow<R> = flow {
    // The collector of other is a child of this scope, so it runs alongside the receiver's
    // collection and is cancelled with it.
    coroutineScope {
        // The sentinel tells "nothing received yet" apart from a real null emitted by other.
        val latestB = AtomicReference<Any?>(UNINITIALIZED)
        val receiverDone = AtomicBoolean(false)
        val otherJob = launch {
            try {
                other.collect { latestB.set(it) }
            } catch (e: CancellationException) {
                // Cancelling other's collection while the receiver is still collected cancels the
                // whole scope, which stops collecting the receiver too.
                if (!receiverDone.get()) this@coroutineScope.cancel(e)
            }
        }
        collect { a ->
            val b = latestB.get()
            if (b != UNINITIALIZED) {
                // B is erased at runtime, so this cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                emit(transform(a, b as B))
            }
        }
        receiverDone.set(true)
        otherJob.cancel()
    }
}

/**
 * Collects all given flows concurrently and interleaves their values, so the order across flows is
 * not kept.
 */
fun <T> flattenFlowOf(vararg elements: Flow<T>): Flow<T> = flowOf(*elements).flattenMerge()
