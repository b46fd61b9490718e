/*
 * Three dispatchers by role, main, default and io, injected instead of read straight from
 * Dispatchers.
 */
package zendesk.talk.android.internal

import kotlinx.coroutines.CoroutineDispatcher

internal interface CoroutinesDispatchers {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
