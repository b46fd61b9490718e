/*
 * Dagger factory for TalkCallViewModel, holding a provider for each of its four dependencies.
 * get() draws one value from every provider, in constructor order, and passes them to newInstance,
 * which calls the constructor. create() builds a factory from four providers.
 */
package zendesk.talk.android.internal.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.interactor.TalkCallInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallViewModel_Factory implements Factory<TalkCallViewModel> {
  // Providers are kept rather than values, so each get() takes whatever the bindings supply at
  // that moment.
  private final Provider<TalkCallInteractor> talkCallInteractorProvider;

  private final Provider<TalkCallStarter> talkCallStarterProvider;

  private final Provider<ProximitySensor> proximitySensorProvider;

  private final Provider<ActiveCallChecker> activeCallCheckerProvider;

  public TalkCallViewModel_Factory(Provider<TalkCallInteractor> talkCallInteractorProvider,
      Provider<TalkCallStarter> talkCallStarterProvider,
      Provider<ProximitySensor> proximitySensorProvider,
      Provider<ActiveCallChecker> activeCallCheckerProvider) {
    this.talkCallInteractorProvider = talkCallInteractorProvider;
    this.talkCallStarterProvider = talkCallStarterProvider;
    this.proximitySensorProvider = proximitySensorProvider;
    this.activeCallCheckerProvider = activeCallCheckerProvider;
  }

  @Override
  public TalkCallViewModel get() {
    // Each call builds a new view model, and the order of the arguments must match the
    // constructor's.
    return newInstance(talkCallInteractorProvider.get(), talkCallStarterProvider.get(), proximitySensorProvider.get(), activeCallCheckerProvider.get());
  }

  public static TalkCallViewModel_Factory create(Provider<TalkCallInteractor> talkCallInteractorProvider,
      Provider<TalkCallStarter> talkCallStarterProvider,
      Provider<ProximitySensor> proximitySensorProvider,
      Provider<ActiveCallChecker> activeCallCheckerProvider) {
    return new TalkCallViewModel_Factory(talkCallInteractorProvider, talkCallStarterProvider, proximitySensorProvider, activeCallCheckerProvider);
  }

  public static TalkCallViewModel newInstance(TalkCallInteractor talkCallInteractor,
      TalkCallStarter talkCallStarter,
      ProximitySensor proximitySensor,
      ActiveCallChecker activeCallChecker) {
    // Lets callers build the view model from dependencies they already hold, without providers.
    return new TalkCallViewModel(talkCallInteractor, talkCallStarter, proximitySensor, activeCallChecker);
  }
}
