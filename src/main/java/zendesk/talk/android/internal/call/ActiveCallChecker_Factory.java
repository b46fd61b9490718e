/*
 * newInstance builds a new checker each time. The one-per-graph sharing comes from the
 * singleton-scoped component caching the result, not from this factory.
 */
package zendesk.talk.android.internal.call;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveCallChecker_Factory implements Factory<ActiveCallChecker> {
  @Override
  public ActiveCallChecker get() {
    return newInstance();
  }

  public static ActiveCallChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveCallChecker newInstance() {
    return new ActiveCallChecker();
  }

  private static final class InstanceHolder {
    private static final ActiveCallChecker_Factory INSTANCE = new ActiveCallChecker_Factory();
  }
}
