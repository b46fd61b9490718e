// Stand-in for the Zendesk core SDK's Dagger factory of CoreModule.getApplicationContext (zendesk.core):
// gives the application context of the module it wraps.
package zendesk.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_GetApplicationContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_GetApplicationContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getApplicationContext(module);
  }

  public static CoreModule_GetApplicationContextFactory create(CoreModule module) {
    return new CoreModule_GetApplicationContextFactory(module);
  }

  public static Context getApplicationContext(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplicationContext());
  }
}
