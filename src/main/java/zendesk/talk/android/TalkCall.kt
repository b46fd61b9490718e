/*
 * Each setter is paired with a property that reads back its current value; disconnect takes no
 * arguments.
 */
package zendesk.talk.android

/**
 * A call placed with [Talk.createCall]: mute, the audio output it plays through, and hang-up.
 */
interface TalkCall {
    fun mute(mute: Boolean)

    val isMuted: Boolean

    val audioOutput: AudioOutput

    fun setAudioOutput(audioOutput: AudioOutput)

    fun disconnect()
}
