/*
 * Turns a call's elapsed milliseconds into the text of the call screen's stopwatch.
 */
package zendesk.talk.android.internal.call

import java.util.Locale
import javax.inject.Inject

internal class StopwatchTimeFormatter @Inject constructor() {
    /**
     * 75 000 ms reads 01:15; from an hour on, the hours come first: 1:01:15.
     */
    fun format(elapsedMillis: Long): String {
        // Integer division drops the part-second, so 1 999 ms shows as 00:01.
        val totalSeconds = elapsedMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language, and the hours are not
            // padded.
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
