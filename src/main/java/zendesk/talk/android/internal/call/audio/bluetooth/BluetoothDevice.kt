/*
 * Pairs a Bluetooth device's nullable name with whether its audio link is active.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

internal data class BluetoothDevice(val name: String?, val isActive: Boolean)
