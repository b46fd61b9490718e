/*
 * Supplies ExistingDeviceEventProvider instances built from a Context. The Context provider is
 * stored untouched until get, which resolves it and goes through newInstance, the only constructor
 * call, so each get returns a new event provider.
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
public final class ExistingDeviceEventProvider_Factory implements Factory<ExistingDeviceEventProvider> {
  private final Provider<Context> contextProvider;

  public ExistingDeviceEventProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExistingDeviceEventProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ExistingDeviceEventProvider_Factory create(Provider<Context> contextProvider) {
    return new ExistingDeviceEventProvider_Factory(contextProvider);
  }

  public static ExistingDeviceEventProvider newInstance(Context context) {
    return new ExistingDeviceEventProvider(context);
  }
}
