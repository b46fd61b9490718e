// Stand-in for the Zendesk core SDK's Dagger factory of CoreModule.getRestServiceProvider (zendesk.core):
// gives the REST service provider of the module it wraps.
package zendesk.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetRestServiceProviderFactory implements Factory<RestServiceProvider> {
  private final CoreModule module;

  public CoreModule_GetRestServiceProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RestServiceProvider get() {
    return getRestServiceProvider(module);
  }

  public static CoreModule_GetRestServiceProviderFactory create(CoreModule module) {
    return new CoreModule_GetRestServiceProviderFactory(module);
  }

  public static RestServiceProvider getRestServiceProvider(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRestServiceProvider());
  }
}
