/*
 * Supplies a Retrofit to Dagger by combining a Gson, an ApplicationConfiguration and an
 * OkHttpClient through the static HttpModule.provideRetrofit. The only state is the three
 * providers, set once at construction. get() resolves them and delegates to the static
 * provideRetrofit, which also serves callers that already hold the three values.
 */
package zendesk.talk.android.internal.http;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zendesk.core.ApplicationConfiguration;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApplicationConfiguration> applicationConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<ApplicationConfiguration> applicationConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are read left to right on each call, so a failure in an earlier provider
    // stops the later ones from being resolved.
    return provideRetrofit(gsonProvider.get(), applicationConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<ApplicationConfiguration> applicationConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvideRetrofitFactory(gsonProvider, applicationConfigurationProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, ApplicationConfiguration applicationConfiguration,
      OkHttpClient okHttpClient) {
    // If the module returns null this throws, so callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(HttpModule.provideRetrofit(gson, applicationConfiguration, okHttpClient));
  }
}
