/*
 * Makes a new AccessTokenResponseMapper on every get, since the mapper takes no dependencies.
 * create returns one shared factory from InstanceHolder, built by the JVM on first use and only
 * once.
 */
package zendesk.talk.android.internal.token;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessTokenResponseMapper_Factory implements Factory<AccessTokenResponseMapper> {
  @Override
  public AccessTokenResponseMapper get() {
    return newInstance();
  }

  public static AccessTokenResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessTokenResponseMapper newInstance() {
    return new AccessTokenResponseMapper();
  }

  private static final class InstanceHolder {
    private static final AccessTokenResponseMapper_Factory INSTANCE = new AccessTokenResponseMapper_Factory();
  }
}
