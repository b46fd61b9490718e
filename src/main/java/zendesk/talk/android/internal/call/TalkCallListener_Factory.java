/*
 * Dagger factory that builds TalkCallListener. get() draws an AudioFocusFacade from its provider
 * and passes it to newInstance, which calls the constructor; create() wraps a provider in a new
 * factory.
 */
package zendesk.talk.android.internal.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.audio.AudioFocusFacade;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallListener_Factory implements Factory<TalkCallListener> {
  private final Provider<AudioFocusFacade> audioFocusFacadeProvider;

  public TalkCallListener_Factory(Provider<AudioFocusFacade> audioFocusFacadeProvider) {
    this.audioFocusFacadeProvider = audioFocusFacadeProvider;
  }

  @Override
  public TalkCallListener get() {
    // Each call returns a new listener.
    return newInstance(audioFocusFacadeProvider.get());
  }

  public static TalkCallListener_Factory create(Provider<AudioFocusFacade> audioFocusFacadeProvider) {
    return new TalkCallListener_Factory(audioFocusFacadeProvider);
  }

  // Lets callers build a listener from a facade they already hold, without a provider.
  public static TalkCallListener newInstance(AudioFocusFacade audioFocusFacade) {
    return new TalkCallListener(audioFocusFacade);
  }
}
