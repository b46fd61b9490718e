/*
 * Dagger members injector for TalkCallSetupConsentFragment. On each injectMembers call it takes a
 * TalkCallSetupViewModelFactory from the provider and stores it in the fragment's viewModelFactory
 * field. The fragment reads that field in onViewCreated to get the shared view model.
 */
package zendesk.talk.android.internal.call.setup.consent;

import dagger.MembersInjector;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallSetupConsentFragment_MembersInjector implements MembersInjector<TalkCallSetupConsentFragment> {
  // Asked once per injection.
  private final Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider;

  public TalkCallSetupConsentFragment_MembersInjector(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkCallSetupConsentFragment> create(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    return new TalkCallSetupConsentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkCallSetupConsentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly; Kotlin exposes a lateinit property's backing field with the
  // property's visibility, which makes this assignment possible.
  public static void injectViewModelFactory(TalkCallSetupConsentFragment instance, TalkCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
