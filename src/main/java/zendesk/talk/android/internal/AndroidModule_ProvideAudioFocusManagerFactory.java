/*
 * Dagger Factory for the AudioFocusManager binding. Each get pulls an AudioFocusManagerFactory
 * from its provider and passes it to the module, so every get returns whatever that factory's
 * create() makes. The static create builds this factory from the module and the provider. The
 * static provideAudioFocusManager holds the call and the null check that get and any direct caller
 * share.
 */
package zendesk.talk.android.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.audio.AudioFocusManager;
import zendesk.talk.android.internal.call.audio.AudioFocusManagerFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideAudioFocusManagerFactory implements Factory<AudioFocusManager> {
  private final AndroidModule module;

  private final Provider<AudioFocusManagerFactory> audioFocusManagerFactoryProvider;

  public AndroidModule_ProvideAudioFocusManagerFactory(AndroidModule module,
      Provider<AudioFocusManagerFactory> audioFocusManagerFactoryProvider) {
    this.module = module;
    this.audioFocusManagerFactoryProvider = audioFocusManagerFactoryProvider;
  }

  @Override
  public AudioFocusManager get() {
    return provideAudioFocusManager(module, audioFocusManagerFactoryProvider.get());
  }

  public static AndroidModule_ProvideAudioFocusManagerFactory create(AndroidModule module,
      Provider<AudioFocusManagerFactory> audioFocusManagerFactoryProvider) {
    return new AndroidModule_ProvideAudioFocusManagerFactory(module, audioFocusManagerFactoryProvider);
  }

  public static AudioFocusManager provideAudioFocusManager(AndroidModule instance, AudioFocusManagerFactory audioFocusManagerFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioFocusManager(audioFocusManagerFactory));
  }
}
