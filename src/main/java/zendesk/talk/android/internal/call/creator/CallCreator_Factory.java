/*
 * Supplies CallCreator instances from five providers: access tokens, connect options, Twilio
 * calls, dispatchers and the call listener. The constructor and create only hold the providers.
 * get resolves all five in CallCreator's parameter order and hands them to newInstance, the only
 * place the CallCreator constructor is called.
 */
package zendesk.talk.android.internal.call.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.CoroutinesDispatchers;
import zendesk.talk.android.internal.call.TalkCallListener;
import zendesk.talk.android.internal.token.AccessTokenProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallCreator_Factory implements Factory<CallCreator> {
  // Providers are resolved on each get call. Whether two CallCreators share one TalkCallListener
  // is decided by that provider's binding, not by this class.
  private final Provider<AccessTokenProvider> accessTokenProviderProvider;

  private final Provider<ConnectOptionsFactory> connectOptionsFactoryProvider;

  private final Provider<TwilioCallFactory> twilioCallFactoryProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  private final Provider<TalkCallListener> talkCallListenerProvider;

  public CallCreator_Factory(Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<ConnectOptionsFactory> connectOptionsFactoryProvider,
      Provider<TwilioCallFactory> twilioCallFactoryProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<TalkCallListener> talkCallListenerProvider) {
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.connectOptionsFactoryProvider = connectOptionsFactoryProvider;
    this.twilioCallFactoryProvider = twilioCallFactoryProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.talkCallListenerProvider = talkCallListenerProvider;
  }

  @Override
  public CallCreator get() {
    // Resolves every provider before constructing, so if one of them throws, no CallCreator is
    // built.
    return newInstance(accessTokenProviderProvider.get(), connectOptionsFactoryProvider.get(), twilioCallFactoryProvider.get(), coroutinesDispatchersProvider.get(), talkCallListenerProvider.get());
  }

  // Static form of the constructor. It adds no checks or caching.
  public static CallCreator_Factory create(Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<ConnectOptionsFactory> connectOptionsFactoryProvider,
      Provider<TwilioCallFactory> twilioCallFactoryProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider,
      Provider<TalkCallListener> talkCallListenerProvider) {
    return new CallCreator_Factory(accessTokenProviderProvider, connectOptionsFactoryProvider, twilioCallFactoryProvider, coroutinesDispatchersProvider, talkCallListenerProvider);
  }

  // Takes values that are already resolved, so code outside injection can build a CallCreator with
  // the same argument order that get uses.
  public static CallCreator newInstance(AccessTokenProvider accessTokenProvider,
      ConnectOptionsFactory connectOptionsFactory,
      TwilioCallFactory twilioCallFactory,
      CoroutinesDispatchers coroutinesDispatchers,
      TalkCallListener talkCallListener) {
    return new CallCreator(accessTokenProvider, connectOptionsFactory, twilioCallFactory, coroutinesDispatchers, talkCallListener);
  }
}
