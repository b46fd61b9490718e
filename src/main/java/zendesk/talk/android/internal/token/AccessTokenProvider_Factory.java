/*
 * Builds AccessTokenProvider objects for Dagger from two providers, the REST service and the
 * response mapper. Each get asks both providers again and passes their values to newInstance, so
 * the result holds whatever instances their scopes hand out. The static newInstance lets the
 * component build one from values it already holds, without a factory.
 */
package zendesk.talk.android.internal.token;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessTokenProvider_Factory implements Factory<AccessTokenProvider> {
  private final Provider<AccessTokenRestService> accessTokenRestServiceProvider;

  private final Provider<AccessTokenResponseMapper> accessTokenResponseMapperProvider;

  public AccessTokenProvider_Factory(Provider<AccessTokenRestService> accessTokenRestServiceProvider,
      Provider<AccessTokenResponseMapper> accessTokenResponseMapperProvider) {
    this.accessTokenRestServiceProvider = accessTokenRestServiceProvider;
    this.accessTokenResponseMapperProvider = accessTokenResponseMapperProvider;
  }

  @Override
  public AccessTokenProvider get() {
    // Arguments follow the constructor's order of service then mapper; a new AccessTokenProvider
    // is made on every call.
    return newInstance(accessTokenRestServiceProvider.get(), accessTokenResponseMapperProvider.get());
  }

  public static AccessTokenProvider_Factory create(Provider<AccessTokenRestService> accessTokenRestServiceProvider,
      Provider<AccessTokenResponseMapper> accessTokenResponseMapperProvider) {
    return new AccessTokenProvider_Factory(accessTokenRestServiceProvider, accessTokenResponseMapperProvider);
  }

  public static AccessTokenProvider newInstance(AccessTokenRestService accessTokenRestService,
      AccessTokenResponseMapper accessTokenResponseMapper) {
    return new AccessTokenProvider(accessTokenRestService, accessTokenResponseMapper);
  }
}
