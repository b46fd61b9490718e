/*
 * Supplies ConnectOptionsFactory instances, each holding a ConfigDataProvider resolved when get
 * runs. create and the constructor only store the provider, and newInstance is the only place the
 * ConnectOptionsFactory constructor runs.
 */
package zendesk.talk.android.internal.call.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.config.ConfigDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectOptionsFactory_Factory implements Factory<ConnectOptionsFactory> {
  private final Provider<ConfigDataProvider> configDataProviderProvider;

  public ConnectOptionsFactory_Factory(Provider<ConfigDataProvider> configDataProviderProvider) {
    this.configDataProviderProvider = configDataProviderProvider;
  }

  @Override
  public ConnectOptionsFactory get() {
    // Builds a new ConnectOptionsFactory on every call.
    return newInstance(configDataProviderProvider.get());
  }

  public static ConnectOptionsFactory_Factory create(Provider<ConfigDataProvider> configDataProviderProvider) {
    return new ConnectOptionsFactory_Factory(configDataProviderProvider);
  }

  public static ConnectOptionsFactory newInstance(ConfigDataProvider configDataProvider) {
    return new ConnectOptionsFactory(configDataProvider);
  }
}
