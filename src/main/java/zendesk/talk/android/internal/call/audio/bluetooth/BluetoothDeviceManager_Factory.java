/*
 * Builds BluetoothDeviceManager objects from nine injected providers. The constructor and create
 * only store the providers. Nothing is resolved until get, which takes one value from each
 * provider in the order of the manager's constructor parameters and hands them to newInstance.
 * newInstance is the only place that calls the BluetoothDeviceManager constructor, so a change to
 * that constructor's parameters has to be matched in the fields, both parameter lists here and the
 * get call.
 */
package zendesk.talk.android.internal.call.audio.bluetooth;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothDeviceManager_Factory implements Factory<BluetoothDeviceManager> {
  // Each field holds a Provider, not a value, so every get call asks each provider again. Whether
  // that yields a fresh object or a shared one depends on how the provider was bound, not on this
  // class.
  private final Provider<DeviceStateChangesEventProvider> deviceStateChangesEventProviderProvider;

  private final Provider<BluetoothHeadsetProvider> bluetoothHeadsetProviderProvider;

  private final Provider<ExistingDeviceEventProvider> existingDeviceEventProviderProvider;

  private final Provider<BluetoothShutdownEventProvider> bluetoothShutdownEventProviderProvider;

  private final Provider<EnableScoJob> enableScoJobProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<Context> contextProvider;

  // Only assigns the providers and calls none of them, so building the factory does no work that
  // depends on the Bluetooth or audio services being ready.
  public BluetoothDeviceManager_Factory(Provider<DeviceStateChangesEventProvider> deviceStateChangesEventProviderProvider,
      Provider<BluetoothHeadsetProvider> bluetoothHeadsetProviderProvider,
      Provider<ExistingDeviceEventProvider> existingDeviceEventProviderProvider,
      Provider<BluetoothShutdownEventProvider> bluetoothShutdownEventProviderProvider,
      Provider<EnableScoJob> enableScoJobProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Context> contextProvider) {
    this.deviceStateChangesEventProviderProvider = deviceStateChangesEventProviderProvider;
    this.bluetoothHeadsetProviderProvider = bluetoothHeadsetProviderProvider;
    this.existingDeviceEventProviderProvider = existingDeviceEventProviderProvider;
    this.bluetoothShutdownEventProviderProvider = bluetoothShutdownEventProviderProvider;
    this.enableScoJobProvider = enableScoJobProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothDeviceManager get() {
    // Resolves all nine providers before constructing anything, so if one provider throws, no
    // partly built manager is returned. Each call produces a new BluetoothDeviceManager.
    return newInstance(deviceStateChangesEventProviderProvider.get(), bluetoothHeadsetProviderProvider.get(), existingDeviceEventProviderProvider.get(), bluetoothShutdownEventProviderProvider.get(), enableScoJobProvider.get(), audioManagerProvider.get(), coroutinesDispatchersProvider.get(), bluetoothManagerProvider.get(), contextProvider.get());
  }

  // Static form of the constructor. It adds no checks or caching.
  public static BluetoothDeviceManager_Factory create(Provider<DeviceStateChangesEventProvider> deviceStateChangesEventProviderProvider,
      Provider<BluetoothHeadsetProvider> bluetoothHeadsetProviderProvider,
      Provider<ExistingDeviceEventProvider> existingDeviceEventProviderProvider,
      Provider<BluetoothShutdownEventProvider> bluetoothShutdownEventProviderProvider,
      Provider<EnableScoJob> enableScoJobProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Context> contextProvider) {
    return new BluetoothDeviceManager_Factory(deviceStateChangesEventProviderProvider, bluetoothHeadsetProviderProvider, existingDeviceEventProviderProvider, bluetoothShutdownEventProviderProvider, enableScoJobProvider, audioManagerProvider, coroutinesDispatchersProvider, bluetoothManagerProvider, contextProvider);
  }

  // Builds a manager straight from values that are already resolved, bypassing the providers. get
  // routes through here, so both paths construct the manager the same way.
  public static BluetoothDeviceManager newInstance(DeviceStateChangesEventProvider deviceStateChangesEventProvider,
      BluetoothHeadsetProvider bluetoothHeadsetProvider,
      ExistingDeviceEventProvider existingDeviceEventProvider,
      BluetoothShutdownEventProvider bluetoothShutdownEventProvider,
      EnableScoJob enableScoJob,
      AudioManager audioManager,
      CoroutinesDispatchers coroutinesDispatchers,
      BluetoothManager bluetoothManager,
      Context context) {
    return new BluetoothDeviceManager(deviceStateChangesEventProvider, bluetoothHeadsetProvider, existingDeviceEventProvider, bluetoothShutdownEventProvider, enableScoJob, audioManager, coroutinesDispatchers, bluetoothManager, context);
  }
}
