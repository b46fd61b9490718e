/*
 * Gives Dagger three singletons that build on one another: the header interceptor, an OkHttpClient
 * derived from the core client with that interceptor appended, and a Retrofit that sends through
 * that client and converts bodies with the injected Gson. Because each is @Singleton, every
 * service made from this Retrofit within one component shares the same client and headers.
 */
package zendesk.talk.android.internal.http

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import zendesk.core.ApplicationConfiguration
import zendesk.core.RestServiceProvider
import zendesk.talk.android.internal.config.BuildConfigDataProvider

/**
 * The SDK's own Retrofit: the account URL of the core's configuration, over the core's client
 * with the SDK's headers added.
 */
@Module
internal class HttpModule {
    companion object {
        @JvmStatic
        @Provides
        @Singleton
        fun provideUserAgentInterceptor(): UserAgentAndClientHeadersInterceptor =
            UserAgentAndClientHeadersInterceptor(BuildConfigDataProvider())

        @JvmStatic
        @Provides
        @Singleton
        fun provideOkHttp(
            restServiceProvider: RestServiceProvider,
            interceptor: UserAgentAndClientHeadersInterceptor
        ): OkHttpClient = restServiceProvider.coreOkHttpClient.newBuilder()
            .addInterceptor(interceptor)
            .build()

        @JvmStatic
        @Provides
        @Singleton
        fun provideRetrofit(
            gson: Gson,
            applicationConfiguration: ApplicationConfiguration,
            okHttpClient: OkHttpClient
        ): Retrofit = Retrofit.Builder()
            .baseUrl(applicationConfiguration.zendeskUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }
}
