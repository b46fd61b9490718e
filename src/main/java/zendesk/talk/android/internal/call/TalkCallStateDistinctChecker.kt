/*
 * Decides whether a new call state counts as a repeat of the previous one, so a caller can drop
 * duplicates.
 */
package zendesk.talk.android.internal.call

import javax.inject.Inject

internal class TalkCallStateDistinctChecker @Inject constructor() {

    // Ended and Failed states match regardless of subtype; in-progress states also compare time and mute.
    fun areEquivalent(old: TalkCallState?, state: TalkCallState?): Boolean {
        // If either argument is null, the result is false, even when both are null.
        if (old != null && state != null) {
            return if ((old is TalkCallState.Ended && state is TalkCallState.Ended) ||
                (old is TalkCallState.Failed && state is TalkCallState.Failed)
            ) {
                true
            } else if (old is TalkCallState.InProgress && state is TalkCallState.InProgress) {
                old.timeElapsed == state.timeElapsed && old.muted == state.muted
            } else {
                // For example, Loading against Loading is equivalent whatever their time or mute,
                // while any two different classes are not.
                old::class == state::class
            }
        }
        return false
    }
}
