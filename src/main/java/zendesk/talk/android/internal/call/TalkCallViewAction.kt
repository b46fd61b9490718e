/*
 * Closed set of actions a call screen can send: finish, toggle mute or audio, or choose an output.
 */
package zendesk.talk.android.internal.call

import zendesk.talk.android.AudioOutput

sealed class TalkCallViewAction {
    object Finish : TalkCallViewAction()
    object ToggleMute : TalkCallViewAction()
    object ToggleAudio : TalkCallViewAction()
    data class ChangeAudio(val audioOutput: AudioOutput) : TalkCallViewAction()
}
