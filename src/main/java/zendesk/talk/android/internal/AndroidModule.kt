/*
 * Dagger module that turns the app Context into system service handles for the call code. Each
 * provider looks a service up by name and casts it. A nullable cast lets a missing service pass on
 * as null, while a non-null cast throws if the lookup returns null.
 */
package zendesk.talk.android.internal

import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides
import zendesk.talk.android.internal.call.audio.AudioFocusManager
import zendesk.talk.android.internal.call.audio.AudioFocusManagerFactory

/**
 * The system services the call uses. Telephony and Bluetooth may be missing on a device.
 */
@Module
internal class AndroidModule {
    /**
     * No scope annotation, so every injection repeats the lookup; code injecting it must handle
     * null on devices without telephony.
     */
    @Provides
    fun provideTelephonyManager(context: Context): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    @Provides
    fun provideAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Audio focus handling is built by the injected factory; the module only forwards what its
     * create() returns.
     */
    @Provides
    fun provideAudioFocusManager(audioFocusManagerFactory: AudioFocusManagerFactory): AudioFocusManager =
        audioFocusManagerFactory.create()

    @Provides
    fun providePowerManager(context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Nullable for the same reason as telephony: a device without Bluetooth injects null here.
     */
    @Provides
    fun provideBluetoothManager(context: Context): BluetoothManager? =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
}
