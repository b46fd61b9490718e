/*
 * Builds GsmStateProvider objects for Dagger from three providers: a TelephonyManager, the
 * coroutine dispatchers and a Context. The factory stores only the providers. Every get() asks
 * each one for a value and passes them, in that order, to the GsmStateProvider constructor through
 * newInstance, so nothing here is cached between calls.
 */
package zendesk.talk.android.internal.call.gsm;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GsmStateProvider_Factory implements Factory<GsmStateProvider> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  private final Provider<Context> contextProvider;

  public GsmStateProvider_Factory(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<Context> contextProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GsmStateProvider get() {
    // The arguments follow constructor order: telephony manager, dispatchers, then context. Each
    // parameter has a distinct type, so a mismatched order would not compile.
    return newInstance(telephonyManagerProvider.get(), coroutinesDispatchersProvider.get(), contextProvider.get());
  }

  public static GsmStateProvider_Factory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<Context> contextProvider) {
    return new GsmStateProvider_Factory(telephonyManagerProvider, coroutinesDispatchersProvider, contextProvider);
  }

  public static GsmStateProvider newInstance(TelephonyManager telephonyManager,
      CoroutinesDispatchers coroutinesDispatchers, Context context) {
    return new GsmStateProvider(telephonyManager, coroutinesDispatchers, context);
  }
}
