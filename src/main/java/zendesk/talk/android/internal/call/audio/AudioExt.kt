/*
 * Boolean shorthands that test whether an AudioOutput equals the headset, speakers or Bluetooth
 * value.
 */
package zendesk.talk.android.internal.call.audio

import zendesk.talk.android.AudioOutput

internal fun AudioOutput.isHeadset() = this == AudioOutput.HEADSET

internal fun AudioOutput.isSpeakers() = this == AudioOutput.SPEAKERS

internal fun AudioOutput.isBluetooth() = this == AudioOutput.BLUETOOTH
