/*
 * Dagger Factory for CallStopwatch. It holds providers for the dispatchers and the time source,
 * and each get resolves both and builds a new stopwatch. Nothing is cached, so every injected
 * class gets its own instance; each collection of start() still keeps its own start time.
 */
package zendesk.talk.android.internal.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;
import zendesk.talk.android.internal.SystemTimeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallStopwatch_Factory implements Factory<CallStopwatch> {
  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  private final Provider<SystemTimeProvider> systemTimeProviderProvider;

  public CallStopwatch_Factory(Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<SystemTimeProvider> systemTimeProviderProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.systemTimeProviderProvider = systemTimeProviderProvider;
  }

  @Override
  public CallStopwatch get() {
    // Resolves the dispatchers first, then the time source, matching the constructor's order.
    return newInstance(coroutinesDispatchersProvider.get(), systemTimeProviderProvider.get());
  }

  public static CallStopwatch_Factory create(Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<SystemTimeProvider> systemTimeProviderProvider) {
    return new CallStopwatch_Factory(coroutinesDispatchersProvider, systemTimeProviderProvider);
  }

  // Direct construction for callers that already hold both dependencies.
  public static CallStopwatch newInstance(CoroutinesDispatchers coroutinesDispatchers,
      SystemTimeProvider systemTimeProvider) {
    return new CallStopwatch(coroutinesDispatchers, systemTimeProvider);
  }
}
