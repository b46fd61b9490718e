/*
 * Dagger factory for TalkCallStarter: get() takes a Context from the provider and hands it to
 * newInstance, which calls the constructor; create() wraps the provider in a new factory.
 */
package zendesk.talk.android.internal.call;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallStarter_Factory implements Factory<TalkCallStarter> {
  private final Provider<Context> contextProvider;

  public TalkCallStarter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalkCallStarter get() {
    // Each call builds a new starter around whatever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static TalkCallStarter_Factory create(Provider<Context> contextProvider) {
    return new TalkCallStarter_Factory(contextProvider);
  }

  public static TalkCallStarter newInstance(Context context) {
    return new TalkCallStarter(context);
  }
}
