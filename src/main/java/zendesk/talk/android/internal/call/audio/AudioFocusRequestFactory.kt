/*
 * Builds the focus request used on API 26 and later. It asks for lasting focus (AUDIOFOCUS_GAIN)
 * and labels the audio as voice-communication speech.
 */
package zendesk.talk.android.internal.call.audio

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.O)
internal class AudioFocusRequestFactory @Inject constructor() {
    /**
     * Each call builds a new request, so the caller must keep the returned instance in order to
     * abandon it later.
     */
    fun create(listener: AudioManager.OnAudioFocusChangeListener): AudioFocusRequest {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(listener)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
        return request
    }
}
