/*
 * Contract for reading and switching a call's audio output, and for observing the available
 * devices as a stream of lists.
 */
package zendesk.talk.android.internal.call.audio

import kotlinx.coroutines.flow.Flow
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.AudioOutput

internal interface CallAudioManager {
    @Deprecated("use setAudioOutput instead")
    fun changeAudioOutput(audioOutput: AudioOutput)

    val audioOutput: AudioOutput
    fun setAudioOutput(audioOutput: AudioOutput)
    fun getAvailableAudioDevices(): Flow<List<AudioDevice>>
}
