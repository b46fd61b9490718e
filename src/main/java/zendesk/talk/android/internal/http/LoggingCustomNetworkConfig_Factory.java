/*
 * Makes a new LoggingCustomNetworkConfig on every get, since it takes no dependencies. create
 * returns one shared factory from InstanceHolder, which the JVM initialises lazily and only once,
 * on the first call to create.
 */
package zendesk.talk.android.internal.http;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggingCustomNetworkConfig_Factory implements Factory<LoggingCustomNetworkConfig> {
  @Override
  public LoggingCustomNetworkConfig get() {
    return newInstance();
  }

  public static LoggingCustomNetworkConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingCustomNetworkConfig newInstance() {
    return new LoggingCustomNetworkConfig();
  }

  private static final class InstanceHolder {
    private static final LoggingCustomNetworkConfig_Factory INSTANCE = new LoggingCustomNetworkConfig_Factory();
  }
}
