/*
 * Dagger members injector for TalkCallSetupServerErrorFragment. On every injectMembers call it
 * fetches a TalkCallSetupViewModelFactory from its provider and writes it into the fragment's
 * viewModelFactory field. The fragment needs the field set before onViewCreated, so it injects in
 * onAttach.
 */
package zendesk.talk.android.internal.call.setup.errors;

import dagger.MembersInjector;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallSetupServerErrorFragment_MembersInjector implements MembersInjector<TalkCallSetupServerErrorFragment> {
  // Provider of the factory, asked once per injectMembers call.
  private final Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider;

  public TalkCallSetupServerErrorFragment_MembersInjector(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkCallSetupServerErrorFragment> create(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    return new TalkCallSetupServerErrorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkCallSetupServerErrorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so the field can be set with a factory already at hand, without an injector instance.
  public static void injectViewModelFactory(TalkCallSetupServerErrorFragment instance, TalkCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
