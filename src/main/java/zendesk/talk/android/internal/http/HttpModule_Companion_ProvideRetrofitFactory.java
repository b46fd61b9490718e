/*
 * Supplies a Retrofit instance to Dagger by resolving a Gson, an ApplicationConfiguration and an
 * OkHttpClient and passing them to HttpModule.Companion.provideRetrofit. The OkHttpClient provider
 * links this factory to the OkHttp binding, so Retrofit receives whatever client that binding
 * yields. get() goes through the static provideRetrofit, which callers that already hold the three
 * values may also use directly.
 */
package zendesk.talk.android.internal.http;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zendesk.core.ApplicationConfiguration;

public final class HttpModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApplicationConfiguration> applicationConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_Companion_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<ApplicationConfiguration> applicationConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved on every call in declaration order: gson, then configuration, then
    // client. This factory does no caching.
    return provideRetrofit(gsonProvider.get(), applicationConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static HttpModule_Companion_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<ApplicationConfiguration> applicationConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_Companion_ProvideRetrofitFactory(gsonProvider, applicationConfigurationProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, ApplicationConfiguration applicationConfiguration,
      OkHttpClient okHttpClient) {
    // Throws instead of returning null if the module method produces no Retrofit.
    return Preconditions.checkNotNullFromProvides(HttpModule.Companion.provideRetrofit(gson, applicationConfiguration, okHttpClient));
  }
}
