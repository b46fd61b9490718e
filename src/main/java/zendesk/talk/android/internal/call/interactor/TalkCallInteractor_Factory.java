/*
 * Supplies TalkCallInteractor instances from six providers and leaves them unresolved until get
 * runs. get resolves them in the interactor's parameter order, with the dispatchers last, and
 * passes them to newInstance, the one place that calls the TalkCallInteractor constructor.
 */
package zendesk.talk.android.internal.call.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;
import zendesk.talk.android.internal.ZendeskTalk;
import zendesk.talk.android.internal.call.CallStopwatch;
import zendesk.talk.android.internal.call.TalkCallStateDistinctChecker;
import zendesk.talk.android.internal.call.TalkCallStateProcessor;
import zendesk.talk.android.internal.call.gsm.GsmStateProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallInteractor_Factory implements Factory<TalkCallInteractor> {
  // Each get builds a new interactor with its own coroutine scope and call state. Code that must
  // see the same call therefore needs to receive the same instance instead of calling get again.
  private final Provider<ZendeskTalk> zendeskTalkProvider;

  private final Provider<TalkCallStateProcessor> talkCallStateProcessorProvider;

  private final Provider<TalkCallStateDistinctChecker> talkCallStateDistinctCheckerProvider;

  private final Provider<CallStopwatch> callStopwatchProvider;

  private final Provider<GsmStateProvider> gsmStateProviderProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Stores the providers and calls none of them, so the interactor's dependencies need not exist
  // yet.
  public TalkCallInteractor_Factory(Provider<ZendeskTalk> zendeskTalkProvider,
      Provider<TalkCallStateProcessor> talkCallStateProcessorProvider,
      Provider<TalkCallStateDistinctChecker> talkCallStateDistinctCheckerProvider,
      Provider<CallStopwatch> callStopwatchProvider,
      Provider<GsmStateProvider> gsmStateProviderProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.zendeskTalkProvider = zendeskTalkProvider;
    this.talkCallStateProcessorProvider = talkCallStateProcessorProvider;
    this.talkCallStateDistinctCheckerProvider = talkCallStateDistinctCheckerProvider;
    this.callStopwatchProvider = callStopwatchProvider;
    this.gsmStateProviderProvider = gsmStateProviderProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public TalkCallInteractor get() {
    // The dispatchers provider is resolved last. The interactor's constructor uses its main
    // dispatcher to build the interactor's scope.
    return newInstance(zendeskTalkProvider.get(), talkCallStateProcessorProvider.get(), talkCallStateDistinctCheckerProvider.get(), callStopwatchProvider.get(), gsmStateProviderProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static form of the constructor. It adds no checks.
  public static TalkCallInteractor_Factory create(Provider<ZendeskTalk> zendeskTalkProvider,
      Provider<TalkCallStateProcessor> talkCallStateProcessorProvider,
      Provider<TalkCallStateDistinctChecker> talkCallStateDistinctCheckerProvider,
      Provider<CallStopwatch> callStopwatchProvider,
      Provider<GsmStateProvider> gsmStateProviderProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new TalkCallInteractor_Factory(zendeskTalkProvider, talkCallStateProcessorProvider, talkCallStateDistinctCheckerProvider, callStopwatchProvider, gsmStateProviderProvider, coroutinesDispatchersProvider);
  }

  // Builds an interactor from values that are already resolved, using the same argument order that
  // get uses.
  public static TalkCallInteractor newInstance(ZendeskTalk zendeskTalk,
      TalkCallStateProcessor talkCallStateProcessor,
      TalkCallStateDistinctChecker talkCallStateDistinctChecker,
      CallStopwatch callStopwatch,
      GsmStateProvider gsmStateProvider,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new TalkCallInteractor(zendeskTalk, talkCallStateProcessor, talkCallStateDistinctChecker, callStopwatch, gsmStateProvider, coroutinesDispatchers);
  }
}
