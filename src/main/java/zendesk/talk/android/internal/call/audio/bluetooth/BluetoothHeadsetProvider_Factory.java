/*
 * Supplies BluetoothHeadsetProvider instances built from a Context, and resolves the Context
 * provider only when get is called. create and the constructor just keep the provider, and
 * newInstance is the one place that constructs the headset provider.
 */
package zendesk.talk.android.internal.call.audio.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothHeadsetProvider_Factory implements Factory<BluetoothHeadsetProvider> {
  private final Provider<Context> contextProvider;

  public BluetoothHeadsetProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothHeadsetProvider get() {
    // Asks the Context provider on every call, so each get returns a new BluetoothHeadsetProvider.
    return newInstance(contextProvider.get());
  }

  public static BluetoothHeadsetProvider_Factory create(Provider<Context> contextProvider) {
    return new BluetoothHeadsetProvider_Factory(contextProvider);
  }

  public static BluetoothHeadsetProvider newInstance(Context context) {
    return new BluetoothHeadsetProvider(context);
  }
}
