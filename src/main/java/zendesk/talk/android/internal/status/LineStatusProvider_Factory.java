/*
 * Builds LineStatusProvider objects for Dagger from three providers: the REST service, the
 * response mapper and the coroutine dispatchers. Each get asks all three providers again and
 * passes their values to newInstance, so the result holds whatever instances their scopes hand
 * out. create is the same as the constructor, and the static newInstance lets the component build
 * a provider from values it already holds.
 */
package zendesk.talk.android.internal.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LineStatusProvider_Factory implements Factory<LineStatusProvider> {
  private final Provider<LineStatusRestService> lineStatusRestServiceProvider;

  private final Provider<LineStatusResponseMapper> lineStatusResponseMapperProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public LineStatusProvider_Factory(Provider<LineStatusRestService> lineStatusRestServiceProvider,
      Provider<LineStatusResponseMapper> lineStatusResponseMapperProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.lineStatusRestServiceProvider = lineStatusRestServiceProvider;
    this.lineStatusResponseMapperProvider = lineStatusResponseMapperProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public LineStatusProvider get() {
    // Arguments follow the constructor's order of service, mapper and dispatchers; a new
    // LineStatusProvider is made on every call, since this factory keeps none.
    return newInstance(lineStatusRestServiceProvider.get(), lineStatusResponseMapperProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static LineStatusProvider_Factory create(Provider<LineStatusRestService> lineStatusRestServiceProvider,
      Provider<LineStatusResponseMapper> lineStatusResponseMapperProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new LineStatusProvider_Factory(lineStatusRestServiceProvider, lineStatusResponseMapperProvider, coroutinesDispatchersProvider);
  }

  public static LineStatusProvider newInstance(LineStatusRestService lineStatusRestService,
      LineStatusResponseMapper lineStatusResponseMapper,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new LineStatusProvider(lineStatusRestService, lineStatusResponseMapper, coroutinesDispatchers);
  }
}
