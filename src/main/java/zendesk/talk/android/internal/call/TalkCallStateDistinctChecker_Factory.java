/*
 * Dagger factory for TalkCallStateDistinctChecker, whose constructor takes no arguments. create()
 * always returns the same factory, and get() builds a new checker on each call.
 */
package zendesk.talk.android.internal.call;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallStateDistinctChecker_Factory implements Factory<TalkCallStateDistinctChecker> {
  @Override
  public TalkCallStateDistinctChecker get() {
    return newInstance();
  }

  public static TalkCallStateDistinctChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalkCallStateDistinctChecker newInstance() {
    return new TalkCallStateDistinctChecker();
  }

  // The holder class is initialised the first time create() reads it, and that is when the single
  // factory is made.
  private static final class InstanceHolder {
    private static final TalkCallStateDistinctChecker_Factory INSTANCE = new TalkCallStateDistinctChecker_Factory();
  }
}
