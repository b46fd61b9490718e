/*
 * Dagger members injector for TalkCallSetupAgentOfflineFragment. Each injectMembers call takes a
 * TalkCallSetupViewModelFactory from the provider and assigns it to the fragment's
 * viewModelFactory field. The field must be set before onViewCreated builds the view model, which
 * is why the fragment injects in onAttach.
 */
package zendesk.talk.android.internal.call.setup.errors;

import dagger.MembersInjector;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallSetupAgentOfflineFragment_MembersInjector implements MembersInjector<TalkCallSetupAgentOfflineFragment> {
  // Provider of the factory, asked once per injectMembers call.
  private final Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider;

  public TalkCallSetupAgentOfflineFragment_MembersInjector(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkCallSetupAgentOfflineFragment> create(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    return new TalkCallSetupAgentOfflineFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkCallSetupAgentOfflineFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static setter that can be used with a factory already at hand, without an injector instance.
  public static void injectViewModelFactory(TalkCallSetupAgentOfflineFragment instance, TalkCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
