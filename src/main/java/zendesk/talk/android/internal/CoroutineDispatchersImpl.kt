/*
 * Ties the three roles to the shared kotlinx dispatchers, so injected classes such as
 * CallStopwatch take their threads from one binding.
 */
package zendesk.talk.android.internal

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class CoroutineDispatchersImpl @Inject constructor() : CoroutinesDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
