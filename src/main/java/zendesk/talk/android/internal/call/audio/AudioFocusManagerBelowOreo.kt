/*
 * Requests and releases voice-call audio focus through the stream-based AudioManager calls used
 * before API 26.
 */
package zendesk.talk.android.internal.call.audio

import android.media.AudioManager

internal class AudioFocusManagerBelowOreo(private val audioManager: AudioManager) : AudioFocusManager {
    /**
     * The same listener instance must be passed to abandon as to request, since the platform
     * matches the focus holder by listener; focus changes themselves are ignored.
     */
    private val listener = AudioManager.OnAudioFocusChangeListener {
        // Do nothing
    }

    override fun requestStreamVoiceFocus() {
        @Suppress("DEPRECATION")
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
    }

    override fun abandonStreamVoiceFocus() {
        @Suppress("DEPRECATION")
        audioManager.abandonAudioFocus(listener)
    }
}
