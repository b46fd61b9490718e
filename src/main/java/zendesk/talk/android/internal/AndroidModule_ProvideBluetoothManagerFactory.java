/*
 * Dagger Factory for the nullable BluetoothManager binding: every get resolves the Context and
 * forwards it to the module.
 */
package zendesk.talk.android.internal;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideBluetoothManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideBluetoothManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager provideBluetoothManager(AndroidModule instance, Context context) {
    // Has no null check, unlike the audio and power factories, because the binding is nullable; a
    // device without Bluetooth yields null to the class being injected.
    return instance.provideBluetoothManager(context);
  }
}
