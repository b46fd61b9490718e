/*
 * @Singleton gives one flag per root graph, and @Volatile makes a write on one thread visible to
 * reads on others.
 */
package zendesk.talk.android.internal.call

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether a call is going on, so a call screen opened again during its call joins it instead of
 * placing another.
 */
@Singleton
internal class ActiveCallChecker @Inject constructor() {
    @Volatile
    var isCallActive: Boolean = false
}
