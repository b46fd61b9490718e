/*
 * Dagger factory for AudioFocusManagerFactory, holding providers for its three dependencies: the
 * version checker, the AudioManager and the AudioFocusRequestFactory. get() draws one value from
 * each, in constructor order, and passes them to newInstance. create() wraps the providers in a
 * new factory.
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
public final class AudioFocusManagerFactory_Factory implements Factory<AudioFocusManagerFactory> {
  // Providers are kept rather than values, so each get() takes what the bindings supply at that
  // time.
  private final Provider<OreoChecker> oreoCheckerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AudioFocusRequestFactory> audioFocusRequestFactoryProvider;

  public AudioFocusManagerFactory_Factory(Provider<OreoChecker> oreoCheckerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AudioFocusRequestFactory> audioFocusRequestFactoryProvider) {
    this.oreoCheckerProvider = oreoCheckerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.audioFocusRequestFactoryProvider = audioFocusRequestFactoryProvider;
  }

  @Override
  public AudioFocusManagerFactory get() {
    // Each call makes a new AudioFocusManagerFactory; the version check happens later, in its
    // create().
    return newInstance(oreoCheckerProvider.get(), audioManagerProvider.get(), audioFocusRequestFactoryProvider.get());
  }

  public static AudioFocusManagerFactory_Factory create(Provider<OreoChecker> oreoCheckerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AudioFocusRequestFactory> audioFocusRequestFactoryProvider) {
    return new AudioFocusManagerFactory_Factory(oreoCheckerProvider, audioManagerProvider, audioFocusRequestFactoryProvider);
  }

  public static AudioFocusManagerFactory newInstance(OreoChecker oreoChecker,
      AudioManager audioManager,
      AudioFocusRequestFactory audioFocusRequestFactory) {
    // Lets callers build the factory from dependencies they already hold.
    return new AudioFocusManagerFactory(oreoChecker, audioManager, audioFocusRequestFactory);
  }
}
