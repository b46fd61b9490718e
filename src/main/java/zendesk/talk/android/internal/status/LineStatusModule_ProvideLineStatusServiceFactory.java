/*
 * Creates the LineStatusRestService for Dagger through an instance method of LineStatusModule, so
 * it holds that module object alongside a provider of TalkRestServiceProvider. get takes the
 * provider's current value and passes both to the static provideLineStatusService, which the
 * component may also call directly with values it already has. A null result from the module is
 * turned into an exception by checkNotNullFromProvides rather than injected.
 */
package zendesk.talk.android.internal.status;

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
public final class LineStatusModule_ProvideLineStatusServiceFactory implements Factory<LineStatusRestService> {
  private final LineStatusModule module;

  private final Provider<TalkRestServiceProvider> talkRestServiceProviderProvider;

  public LineStatusModule_ProvideLineStatusServiceFactory(LineStatusModule module,
      Provider<TalkRestServiceProvider> talkRestServiceProviderProvider) {
    this.module = module;
    this.talkRestServiceProviderProvider = talkRestServiceProviderProvider;
  }

  @Override
  public LineStatusRestService get() {
    // Nothing is cached here: each get asks the module again.
    return provideLineStatusService(module, talkRestServiceProviderProvider.get());
  }

  public static LineStatusModule_ProvideLineStatusServiceFactory create(LineStatusModule module,
      Provider<TalkRestServiceProvider> talkRestServiceProviderProvider) {
    return new LineStatusModule_ProvideLineStatusServiceFactory(module, talkRestServiceProviderProvider);
  }

  public static LineStatusRestService provideLineStatusService(LineStatusModule instance, TalkRestServiceProvider talkRestServiceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLineStatusService(talkRestServiceProvider));
  }
}
