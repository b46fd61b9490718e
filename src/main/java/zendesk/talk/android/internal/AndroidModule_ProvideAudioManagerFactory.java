/*
 * Dagger Factory for AudioManager. Each get takes the Context from its provider and asks the
 * module to look the service up, so nothing is cached here. The module's non-null cast already
 * fails on a missing service. The static provideAudioManager then checks the binding's non-null
 * rule once more before the value reaches any injected class.
 */
package zendesk.talk.android.internal;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAudioManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAudioManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
