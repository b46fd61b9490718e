/*
 * Dagger members injector for TalkCallSetupBottomSheet. On each injectMembers call it takes a
 * TalkCallSetupViewModelFactory from the provider and writes it into the sheet's viewModelFactory
 * field. This must happen before the sheet builds its view model in onViewCreated.
 */
package zendesk.talk.android.internal.call.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallSetupBottomSheet_MembersInjector implements MembersInjector<TalkCallSetupBottomSheet> {
  // Source of the factory; it is asked once per injectMembers call.
  private final Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider;

  public TalkCallSetupBottomSheet_MembersInjector(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkCallSetupBottomSheet> create(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    return new TalkCallSetupBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkCallSetupBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the field can be set with a factory already at hand, without an injector instance.
  public static void injectViewModelFactory(TalkCallSetupBottomSheet instance, TalkCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
