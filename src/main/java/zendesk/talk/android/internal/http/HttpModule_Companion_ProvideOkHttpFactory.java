/*
 * Supplies an OkHttpClient to Dagger by taking a RestServiceProvider and a
 * UserAgentAndClientHeadersInterceptor from their providers and passing both to
 * HttpModule.Companion.provideOkHttp. The instance get() and the static provideOkHttp follow the
 * same path, so the static method can also be called directly without building a factory.
 */
package zendesk.talk.android.internal.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zendesk.core.RestServiceProvider;

public final class HttpModule_Companion_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<RestServiceProvider> restServiceProvider;

  private final Provider<UserAgentAndClientHeadersInterceptor> interceptorProvider;

  public HttpModule_Companion_ProvideOkHttpFactory(
      Provider<RestServiceProvider> restServiceProvider,
      Provider<UserAgentAndClientHeadersInterceptor> interceptorProvider) {
    this.restServiceProvider = restServiceProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each call resolves both providers again and runs the module method
    // again.
    return provideOkHttp(restServiceProvider.get(), interceptorProvider.get());
  }

  public static HttpModule_Companion_ProvideOkHttpFactory create(
      Provider<RestServiceProvider> restServiceProvider,
      Provider<UserAgentAndClientHeadersInterceptor> interceptorProvider) {
    return new HttpModule_Companion_ProvideOkHttpFactory(restServiceProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttp(RestServiceProvider restServiceProvider,
      UserAgentAndClientHeadersInterceptor interceptor) {
    // A null from the module method is rejected with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(HttpModule.Companion.provideOkHttp(restServiceProvider, interceptor));
  }
}
