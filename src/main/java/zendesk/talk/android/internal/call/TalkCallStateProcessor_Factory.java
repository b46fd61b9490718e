/*
 * Dagger factory for TalkCallStateProcessor, which needs no dependencies: create() returns one
 * shared factory from InstanceHolder, and get() makes a new processor each time.
 */
package zendesk.talk.android.internal.call;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallStateProcessor_Factory implements Factory<TalkCallStateProcessor> {
  @Override
  public TalkCallStateProcessor get() {
    return newInstance();
  }

  public static TalkCallStateProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalkCallStateProcessor newInstance() {
    return new TalkCallStateProcessor();
  }

  // Initialised on the holder's first use, so the shared factory exists once create() has been
  // called.
  private static final class InstanceHolder {
    private static final TalkCallStateProcessor_Factory INSTANCE = new TalkCallStateProcessor_Factory();
  }
}
