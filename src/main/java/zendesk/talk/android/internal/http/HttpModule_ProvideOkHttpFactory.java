/*
 * Supplies an OkHttpClient to Dagger by resolving a RestServiceProvider and a
 * UserAgentAndClientHeadersInterceptor and passing them to the static HttpModule.provideOkHttp
 * rather than to a Companion method. create() and the constructor only store the providers. The
 * work happens when get() or the static provideOkHttp runs.
 */
package zendesk.talk.android.internal.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zendesk.core.RestServiceProvider;

public final class HttpModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<RestServiceProvider> restServiceProvider;

  private final Provider<UserAgentAndClientHeadersInterceptor> interceptorProvider;

  public HttpModule_ProvideOkHttpFactory(Provider<RestServiceProvider> restServiceProvider,
      Provider<UserAgentAndClientHeadersInterceptor> interceptorProvider) {
    this.restServiceProvider = restServiceProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches both dependencies again and builds the client through the module again.
    return provideOkHttp(restServiceProvider.get(), interceptorProvider.get());
  }

  public static HttpModule_ProvideOkHttpFactory create(
      Provider<RestServiceProvider> restServiceProvider,
      Provider<UserAgentAndClientHeadersInterceptor> interceptorProvider) {
    return new HttpModule_ProvideOkHttpFactory(restServiceProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttp(RestServiceProvider restServiceProvider,
      UserAgentAndClientHeadersInterceptor interceptor) {
    // A null result from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(HttpModule.provideOkHttp(restServiceProvider, interceptor));
  }
}
