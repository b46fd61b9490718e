/*
 * Sets the view-model factory on a TalkCallSetupPermissionsFragment for Dagger. The component
 * either builds this injector with create and calls injectMembers on each fragment, or calls the
 * static injectViewModelFactory with a factory it already holds. Both paths end in the same direct
 * field assignment, so the fragment's viewModelFactory field must be reachable from this package.
 */
package zendesk.talk.android.internal.call.setup.permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallSetupPermissionsFragment_MembersInjector implements MembersInjector<TalkCallSetupPermissionsFragment> {
  private final Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider;

  public TalkCallSetupPermissionsFragment_MembersInjector(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkCallSetupPermissionsFragment> create(Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider) {
    return new TalkCallSetupPermissionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkCallSetupPermissionsFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TalkCallSetupPermissionsFragment instance, TalkCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
