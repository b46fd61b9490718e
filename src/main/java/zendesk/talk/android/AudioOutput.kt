/*
 * Lists the three audio routes, and each AudioDevice subclass fixes one as its audioOutput.
 */
package zendesk.talk.android

enum class AudioOutput {
    SPEAKERS,
    HEADSET,
    BLUETOOTH
}
