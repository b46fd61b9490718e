/*
 * Factory for a class without dependencies. create returns one shared factory, and each get
 * returns a new SystemTimeProvider; it holds no state, so every instance reads the same clock.
 */
package zendesk.talk.android.internal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SystemTimeProvider_Factory implements Factory<SystemTimeProvider> {
  @Override
  public SystemTimeProvider get() {
    return newInstance();
  }

  public static SystemTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemTimeProvider newInstance() {
    return new SystemTimeProvider();
  }

  // INSTANCE is built on first use, and JVM class initialisation makes that safe across threads.
  private static final class InstanceHolder {
    private static final SystemTimeProvider_Factory INSTANCE = new SystemTimeProvider_Factory();
  }
}
