/*
 * Creates BuildConfigDataProvider objects for Dagger, a new one on every get, since the class
 * takes no dependencies. create always returns the same factory, held in InstanceHolder, which the
 * JVM initialises once, on the first call to create.
 */
package zendesk.talk.android.internal.config;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuildConfigDataProvider_Factory implements Factory<BuildConfigDataProvider> {
  @Override
  public BuildConfigDataProvider get() {
    return newInstance();
  }

  public static BuildConfigDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigDataProvider newInstance() {
    return new BuildConfigDataProvider();
  }

  private static final class InstanceHolder {
    private static final BuildConfigDataProvider_Factory INSTANCE = new BuildConfigDataProvider_Factory();
  }
}
