/*
 * Dagger factory for CallAudioManagerImpl, keeping a provider for each of its three dependencies:
 * AudioManager, BluetoothDeviceManager and AudioDeviceComparator. get() draws one of each in
 * constructor order and hands them to newInstance, which calls the constructor. create() wraps the
 * providers in a new factory.
 */
package zendesk.talk.android.internal.call.audio;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothDeviceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallAudioManagerImpl_Factory implements Factory<CallAudioManagerImpl> {
  // Providers are kept rather than values, so each get() takes what the bindings supply at that
  // time.
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<BluetoothDeviceManager> bluetoothDeviceManagerProvider;

  private final Provider<AudioDeviceComparator> audioDeviceComparatorProvider;

  public CallAudioManagerImpl_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<BluetoothDeviceManager> bluetoothDeviceManagerProvider,
      Provider<AudioDeviceComparator> audioDeviceComparatorProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.bluetoothDeviceManagerProvider = bluetoothDeviceManagerProvider;
    this.audioDeviceComparatorProvider = audioDeviceComparatorProvider;
  }

  @Override
  public CallAudioManagerImpl get() {
    // Each call builds a new audio manager with its own selected output, which starts on HEADSET.
    return newInstance(audioManagerProvider.get(), bluetoothDeviceManagerProvider.get(), audioDeviceComparatorProvider.get());
  }

  public static CallAudioManagerImpl_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<BluetoothDeviceManager> bluetoothDeviceManagerProvider,
      Provider<AudioDeviceComparator> audioDeviceComparatorProvider) {
    return new CallAudioManagerImpl_Factory(audioManagerProvider, bluetoothDeviceManagerProvider, audioDeviceComparatorProvider);
  }

  public static CallAudioManagerImpl newInstance(AudioManager audioManager,
      BluetoothDeviceManager bluetoothDeviceManager,
      AudioDeviceComparator audioDeviceComparator) {
    // Lets callers build it from dependencies they already hold.
    return new CallAudioManagerImpl(audioManager, bluetoothDeviceManager, audioDeviceComparator);
  }
}
