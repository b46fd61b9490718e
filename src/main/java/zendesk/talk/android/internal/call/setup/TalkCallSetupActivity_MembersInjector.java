/*
 * Injects a TalkCallSetupViewModelFactory and a PermissionHelper into a TalkCallSetupActivity. The
 * injector keeps one provider for each, and injectMembers fetches both values and stores them in
 * the activity's fields through the static inject methods, which can also be called on their own.
 */
package zendesk.talk.android.internal.call.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.setup.permissions.PermissionHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallSetupActivity_MembersInjector implements MembersInjector<TalkCallSetupActivity> {
  private final Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public TalkCallSetupActivity_MembersInjector(
      Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<TalkCallSetupActivity> create(
      Provider<TalkCallSetupViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new TalkCallSetupActivity_MembersInjector(viewModelFactoryProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(TalkCallSetupActivity instance) {
    // Runs the two assignments in sequence, so if the view model factory provider throws, the
    // permission helper is not injected either.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static void injectViewModelFactory(TalkCallSetupActivity instance,
      TalkCallSetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionHelper(TalkCallSetupActivity instance,
      PermissionHelper permissionHelper) {
    // Overwrites any helper already on the activity, so calling injectMembers twice replaces both
    // fields with new provider values.
    instance.permissionHelper = permissionHelper;
  }
}
