/*
 * Dagger Factory for ProximitySensor: each get resolves the PowerManager and builds a new sensor.
 * Each sensor keeps its own wake lock, so the same instance must be used for acquire and release.
 */
package zendesk.talk.android.internal.call;

import android.os.PowerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProximitySensor_Factory implements Factory<ProximitySensor> {
  private final Provider<PowerManager> powerManagerProvider;

  public ProximitySensor_Factory(Provider<PowerManager> powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public ProximitySensor get() {
    // Every get gives a fresh sensor with no lock; a lock taken through an earlier instance is not
    // visible here.
    return newInstance(powerManagerProvider.get());
  }

  public static ProximitySensor_Factory create(Provider<PowerManager> powerManagerProvider) {
    return new ProximitySensor_Factory(powerManagerProvider);
  }

  public static ProximitySensor newInstance(PowerManager powerManager) {
    return new ProximitySensor(powerManager);
  }
}
