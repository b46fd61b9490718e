/*
 * Dagger Factory that builds TalkRestServiceProvider from three providers: the core's
 * RestServiceProvider, the Retrofit and the CustomNetworkConfig. Each get pulls all three again
 * and builds a new holder, since the holder carries no scope of its own. Whether the three values
 * are shared across gets therefore depends on the scopes of those bindings. create only wraps the
 * providers; nothing is resolved until get.
 */
package zendesk.talk.android.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import zendesk.core.CustomNetworkConfig;
import zendesk.core.RestServiceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkRestServiceProvider_Factory implements Factory<TalkRestServiceProvider> {
  private final Provider<RestServiceProvider> restServiceProviderProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CustomNetworkConfig> customNetworkConfigProvider;

  public TalkRestServiceProvider_Factory(Provider<RestServiceProvider> restServiceProviderProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<CustomNetworkConfig> customNetworkConfigProvider) {
    this.restServiceProviderProvider = restServiceProviderProvider;
    this.retrofitProvider = retrofitProvider;
    this.customNetworkConfigProvider = customNetworkConfigProvider;
  }

  @Override
  public TalkRestServiceProvider get() {
    // Providers are resolved in constructor order; if one throws, the holder is never built.
    return newInstance(restServiceProviderProvider.get(), retrofitProvider.get(), customNetworkConfigProvider.get());
  }

  public static TalkRestServiceProvider_Factory create(Provider<RestServiceProvider> restServiceProviderProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<CustomNetworkConfig> customNetworkConfigProvider) {
    return new TalkRestServiceProvider_Factory(restServiceProviderProvider, retrofitProvider, customNetworkConfigProvider);
  }

  // Direct construction for callers that already hold the three values, bypassing the providers.
  public static TalkRestServiceProvider newInstance(RestServiceProvider restServiceProvider,
      Retrofit retrofit,
      CustomNetworkConfig customNetworkConfig) {
    return new TalkRestServiceProvider(restServiceProvider, retrofit, customNetworkConfig);
  }
}
