/*
 * Supplies EnableScoJob instances from two providers: the coroutine dispatchers and the
 * AudioManager. Nothing is resolved when the factory is built. get resolves both and passes them
 * to newInstance, the one place that calls the EnableScoJob constructor, with the dispatchers
 * first and the AudioManager second to match that constructor.
 */
package zendesk.talk.android.internal.call.audio.bluetooth;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnableScoJob_Factory implements Factory<EnableScoJob> {
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public EnableScoJob_Factory(Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public EnableScoJob get() {
    // Resolves both providers on every call, so each get builds a new job.
    return newInstance(coroutinesDispatchersProvider.get(), audioManagerProvider.get());
  }

  public static EnableScoJob_Factory create(Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new EnableScoJob_Factory(coroutinesDispatchersProvider, audioManagerProvider);
  }

  public static EnableScoJob newInstance(CoroutinesDispatchers coroutinesDispatchers,
      AudioManager audioManager) {
    return new EnableScoJob(coroutinesDispatchers, audioManager);
  }
}
