/*
 * Creates the AccessTokenRestService for Dagger through an instance method of AccessTokenModule,
 * so it holds that module object alongside a provider of TalkRestServiceProvider. get takes the
 * provider's current value and passes both to the static provideAccessTokenService, which the
 * component may also call directly. A null result from the module is turned into an exception by
 * checkNotNullFromProvides rather than injected.
 */
package zendesk.talk.android.internal.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.talk.android.internal.TalkRestServiceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessTokenModule_ProvideAccessTokenServiceFactory implements Factory<AccessTokenRestService> {
  private final AccessTokenModule module;

  private final Provider<TalkRestServiceProvider> talkRestServiceProviderProvider;

  public AccessTokenModule_ProvideAccessTokenServiceFactory(AccessTokenModule module,
      Provider<TalkRestServiceProvider> talkRestServiceProviderProvider) {
    this.module = module;
    this.talkRestServiceProviderProvider = talkRestServiceProviderProvider;
  }

  @Override
  public AccessTokenRestService get() {
    // Nothing is cached here: each get asks the module again.
    return provideAccessTokenService(module, talkRestServiceProviderProvider.get());
  }

  public static AccessTokenModule_ProvideAccessTokenServiceFactory create(AccessTokenModule module,
      Provider<TalkRestServiceProvider> talkRestServiceProviderProvider) {
    return new AccessTokenModule_ProvideAccessTokenServiceFactory(module, talkRestServiceProviderProvider);
  }

  public static AccessTokenRestService provideAccessTokenService(AccessTokenModule instance, TalkRestServiceProvider talkRestServiceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenService(talkRestServiceProvider));
  }
}
