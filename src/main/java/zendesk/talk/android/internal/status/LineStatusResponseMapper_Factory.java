/*
 * Makes a new LineStatusResponseMapper on every get, since the mapper takes no dependencies.
 * create returns one shared factory from InstanceHolder, built by the JVM on first use and only
 * once.
 */
package zendesk.talk.android.internal.status;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LineStatusResponseMapper_Factory implements Factory<LineStatusResponseMapper> {
  @Override
  public LineStatusResponseMapper get() {
    return newInstance();
  }

  public static LineStatusResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineStatusResponseMapper newInstance() {
    return new LineStatusResponseMapper();
  }

  private static final class InstanceHolder {
    private static final LineStatusResponseMapper_Factory INSTANCE = new LineStatusResponseMapper_Factory();
  }
}
