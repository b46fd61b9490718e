/*
 * Chooses an AudioFocusManager implementation by Android version.
 */
package zendesk.talk.android.internal.call.audio

import android.media.AudioManager
import javax.inject.Inject

internal class AudioFocusManagerFactory @Inject constructor(
    private val oreoChecker: OreoChecker,
    private val audioManager: AudioManager,
    private val audioFocusRequestFactory: AudioFocusRequestFactory
) {
    /**
     * From Android 8.0 on, the implementation also gets the request factory; older versions get
     * one built on the AudioManager alone.
     */
    fun create(): AudioFocusManager = if (oreoChecker.isOreoOrAbove()) {
        AudioFocusManagerOreo(audioManager, audioFocusRequestFactory)
    } else {
        AudioFocusManagerBelowOreo(audioManager)
    }
}
