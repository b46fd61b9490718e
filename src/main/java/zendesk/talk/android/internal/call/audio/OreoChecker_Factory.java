/*
 * Dagger factory for OreoChecker: create() returns one shared factory from InstanceHolder, and
 * get() makes a new checker on each call.
 */
package zendesk.talk.android.internal.call.audio;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OreoChecker_Factory implements Factory<OreoChecker> {
  @Override
  public OreoChecker get() {
    return newInstance();
  }

  public static OreoChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OreoChecker newInstance() {
    return new OreoChecker();
  }

  // Created on the holder's first use.
  private static final class InstanceHolder {
    private static final OreoChecker_Factory INSTANCE = new OreoChecker_Factory();
  }
}
