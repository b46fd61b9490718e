/*
 * Supplies PendingIntentFactory objects to Dagger, each built from the Context that the stored
 * provider returns at the time get() is called.
 */
package zendesk.talk.android.internal.call.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingIntentFactory_Factory implements Factory<PendingIntentFactory> {
  private final Provider<Context> contextProvider;

  public PendingIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentFactory get() {
    return newInstance(contextProvider.get());
  }

  // Each call creates a new factory bound to the given Context provider, and nothing is shared
  // between factories.
  public static PendingIntentFactory_Factory create(Provider<Context> contextProvider) {
    return new PendingIntentFactory_Factory(contextProvider);
  }

  public static PendingIntentFactory newInstance(Context context) {
    return new PendingIntentFactory(context);
  }
}
