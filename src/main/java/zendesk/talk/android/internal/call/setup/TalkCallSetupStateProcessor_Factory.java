/*
 * Dagger factory for the argument-less TalkCallSetupStateProcessor. create() hands back one shared
 * factory instance, while get() and newInstance() build a new processor on every call.
 */
package zendesk.talk.android.internal.call.setup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallSetupStateProcessor_Factory implements Factory<TalkCallSetupStateProcessor> {
  @Override
  public TalkCallSetupStateProcessor get() {
    return newInstance();
  }

  public static TalkCallSetupStateProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalkCallSetupStateProcessor newInstance() {
    return new TalkCallSetupStateProcessor();
  }

  // The holder class delays creating the shared factory until create() first touches it, through
  // the JVM's lazy class initialisation.
  private static final class InstanceHolder {
    private static final TalkCallSetupStateProcessor_Factory INSTANCE = new TalkCallSetupStateProcessor_Factory();
  }
}
