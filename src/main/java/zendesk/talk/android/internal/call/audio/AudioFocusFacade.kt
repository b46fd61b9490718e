/*
 * Switches the audio system into call mode with voice focus and back again, as TalkCallListener
 * asks when a call rings, connects or ends.
 */
package zendesk.talk.android.internal.call.audio

import android.media.AudioManager
import javax.inject.Inject

/**
 * Puts the audio in call mode and holds the focus for the call; each step happens once until
 * undone.
 */
internal class AudioFocusFacade @Inject constructor(
    private val audioManager: AudioManager,
    private val audioFocusManager: AudioFocusManager
) {
    /**
     * Guards both methods, so a repeated request or release does nothing.
     */
    private var hasFocus = false

    fun requestFocus() {
        if (hasFocus) return
        hasFocus = true
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioFocusManager.requestStreamVoiceFocus()
    }

    fun abandonFocus() {
        if (!hasFocus) return
        hasFocus = false
        // Release runs in the reverse order of the request: focus first, then the mode.
        audioFocusManager.abandonStreamVoiceFocus()
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}
