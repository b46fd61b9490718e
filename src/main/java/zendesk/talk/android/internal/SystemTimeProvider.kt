/*
 * Wraps SystemClock in an injectable class, so time readers such as CallStopwatch receive it as a
 * dependency.
 */
package zendesk.talk.android.internal

import android.os.SystemClock
import javax.inject.Inject

/**
 * A clock that deep sleep and changes of the wall-clock time don't move.
 */
internal class SystemTimeProvider @Inject constructor() {
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
