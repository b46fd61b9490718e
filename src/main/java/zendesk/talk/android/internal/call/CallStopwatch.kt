/*
 * Reports elapsed call time as a cold flow. Each collector gets its own start time, and the loop
 * ends only when the collector is cancelled, which delay notices. flowOn moves the timing onto the
 * default dispatcher, while values still reach the collector in its own context.
 */
package zendesk.talk.android.internal.call

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.SystemTimeProvider

internal class CallStopwatch @Inject constructor(
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val systemTimeProvider: SystemTimeProvider
) {
    /**
     * The milliseconds since collection started: at once, then every second.
     */
    fun start(): Flow<Long> = flow {
        val startTime = systemTimeProvider.elapsedRealtime()
        while (true) {
            // Each value is read from the clock rather than counted, so lag in delay does not add
            // up. Example: a start at 5000 ms and reads at 5000, 6003 and 7005 emit 0, 1003 and
            // 2005.
            emit(systemTimeProvider.elapsedRealtime() - startTime)
            delay(TICK_MILLIS)
        }
    }.flowOn(coroutinesDispatchers.default)

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
