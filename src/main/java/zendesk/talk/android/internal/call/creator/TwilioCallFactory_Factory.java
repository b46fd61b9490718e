/*
 * Supplies TwilioCallFactory instances from a Context provider and a CallAudioManager provider.
 * Both are resolved only inside get, Context first and CallAudioManager second, and are passed to
 * newInstance, the only constructor call.
 */
package zendesk.talk.android.internal.call.creator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.audio.CallAudioManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TwilioCallFactory_Factory implements Factory<TwilioCallFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CallAudioManager> callAudioManagerProvider;

  public TwilioCallFactory_Factory(Provider<Context> contextProvider,
      Provider<CallAudioManager> callAudioManagerProvider) {
    this.contextProvider = contextProvider;
    this.callAudioManagerProvider = callAudioManagerProvider;
  }

  @Override
  public TwilioCallFactory get() {
    // Each get builds a new TwilioCallFactory. The CallAudioManager it receives is shared only if
    // its provider returns a shared instance.
    return newInstance(contextProvider.get(), callAudioManagerProvider.get());
  }

  public static TwilioCallFactory_Factory create(Provider<Context> contextProvider,
      Provider<CallAudioManager> callAudioManagerProvider) {
    return new TwilioCallFactory_Factory(contextProvider, callAudioManagerProvider);
  }

  public static TwilioCallFactory newInstance(Context context,
      CallAudioManager callAudioManager) {
    return new TwilioCallFactory(context, callAudioManager);
  }
}
