/*
 * Dagger factory for AudioFocusFacade. get() draws an AudioManager and an AudioFocusManager from
 * their providers and passes them to newInstance, which calls the constructor. create() wraps the
 * two providers in a new factory.
 */
package zendesk.talk.android.internal.call.audio;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioFocusFacade_Factory implements Factory<AudioFocusFacade> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AudioFocusManager> audioFocusManagerProvider;

  public AudioFocusFacade_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<AudioFocusManager> audioFocusManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.audioFocusManagerProvider = audioFocusManagerProvider;
  }

  @Override
  public AudioFocusFacade get() {
    // Each call builds a new facade whose hasFocus starts false.
    return newInstance(audioManagerProvider.get(), audioFocusManagerProvider.get());
  }

  public static AudioFocusFacade_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<AudioFocusManager> audioFocusManagerProvider) {
    return new AudioFocusFacade_Factory(audioManagerProvider, audioFocusManagerProvider);
  }

  public static AudioFocusFacade newInstance(AudioManager audioManager,
      AudioFocusManager audioFocusManager) {
    // Lets callers build a facade from two managers they already hold, without providers.
    return new AudioFocusFacade(audioManager, audioFocusManager);
  }
}
