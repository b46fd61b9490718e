/*
 * Dagger Factory for the Talk implementation. It holds providers for the line status provider, the
 * permission helper and the call creator. get resolves all three and builds a new ZendeskTalk,
 * because the class carries no scope annotation. create only wraps the providers, so nothing is
 * built until get.
 */
package zendesk.talk.android.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.creator.CallCreator;
import zendesk.talk.android.internal.call.setup.permissions.PermissionHelper;
import zendesk.talk.android.internal.status.LineStatusProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZendeskTalk_Factory implements Factory<ZendeskTalk> {
  private final Provider<LineStatusProvider> lineStatusProviderProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<CallCreator> callCreatorProvider;

  public ZendeskTalk_Factory(Provider<LineStatusProvider> lineStatusProviderProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CallCreator> callCreatorProvider) {
    this.lineStatusProviderProvider = lineStatusProviderProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.callCreatorProvider = callCreatorProvider;
  }

  @Override
  public ZendeskTalk get() {
    // Dependencies are resolved in constructor order; if one provider throws, the instance is
    // never built.
    return newInstance(lineStatusProviderProvider.get(), permissionHelperProvider.get(), callCreatorProvider.get());
  }

  public static ZendeskTalk_Factory create(Provider<LineStatusProvider> lineStatusProviderProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CallCreator> callCreatorProvider) {
    return new ZendeskTalk_Factory(lineStatusProviderProvider, permissionHelperProvider, callCreatorProvider);
  }

  // Direct construction for callers that already hold the three dependencies, skipping the
  // providers.
  public static ZendeskTalk newInstance(LineStatusProvider lineStatusProvider,
      PermissionHelper permissionHelper,
      CallCreator callCreator) {
    return new ZendeskTalk(lineStatusProvider, permissionHelper, callCreator);
  }
}
