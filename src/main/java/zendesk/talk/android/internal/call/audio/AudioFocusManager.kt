/*
 * The interface the focus facade calls; AudioFocusManagerFactory picks its implementation.
 */
package zendesk.talk.android.internal.call.audio

/**
 * Takes and gives back the voice-call audio focus, the way the device's Android version allows.
 */
internal interface AudioFocusManager {
    fun requestStreamVoiceFocus()

    fun abandonStreamVoiceFocus()
}
