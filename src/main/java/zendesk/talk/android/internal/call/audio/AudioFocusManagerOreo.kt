/*
 * Requests and releases voice audio focus on API 26 and later, using AudioFocusRequest objects
 * built by the factory.
 */
package zendesk.talk.android.internal.call.audio

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
internal class AudioFocusManagerOreo(
    private val audioManager: AudioManager,
    private val requestFactory: AudioFocusRequestFactory
) : AudioFocusManager {
    /**
     * Holds the last request so abandon can release that exact object; it is null before any
     * request and after abandoning.
     */
    private var requestFocus: AudioFocusRequest? = null
    private val listener = AudioManager.OnAudioFocusChangeListener { }

    override fun requestStreamVoiceFocus() {
        val requestFocus = requestFactory.create(listener)
        this.requestFocus = requestFocus
        audioManager.requestAudioFocus(requestFocus)
    }

    override fun abandonStreamVoiceFocus() {
        // Abandoning when nothing was requested does nothing, and the field is cleared in either
        // case.
        requestFocus?.let {
            audioManager.abandonAudioFocusRequest(it)
        }
        requestFocus = null
    }
}
