/*
 * Dagger factory for PermissionHelper. Each get() takes a Context from the provider and builds a
 * new helper with it. create() wraps a given provider, and newInstance() builds a helper straight
 * from a Context.
 */
package zendesk.talk.android.internal.call.setup.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  // Supplies the context that the helper passes to ContextCompat.checkSelfPermission.
  private final Provider<Context> contextProvider;

  public PermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new PermissionHelper_Factory(contextProvider);
  }

  public static PermissionHelper newInstance(Context context) {
    return new PermissionHelper(context);
  }
}
