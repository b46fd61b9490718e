// Stand-in for the Zendesk core SDK's Dagger factory of CoreModule.getApplicationConfiguration (zendesk.core):
// gives the configuration of the module it wraps.
package zendesk.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetApplicationConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final CoreModule module;

  public CoreModule_GetApplicationConfigurationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfiguration get() {
    return getApplicationConfiguration(module);
  }

  public static CoreModule_GetApplicationConfigurationFactory create(CoreModule module) {
    return new CoreModule_GetApplicationConfigurationFactory(module);
  }

  public static ApplicationConfiguration getApplicationConfiguration(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplicationConfiguration());
  }
}
