/*
 * Dagger Factory for PowerManager. Each get resolves the Context and has the module look up the
 * power service afresh. The static create builds the factory, and the static providePowerManager
 * is the one place the lookup and the null check happen.
 */
package zendesk.talk.android.internal;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePowerManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvidePowerManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(AndroidModule instance, Context context) {
    // Throws NullPointerException if the module returns null; ProximitySensor takes this binding
    // as a non-null PowerManager.
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager(context));
  }
}
