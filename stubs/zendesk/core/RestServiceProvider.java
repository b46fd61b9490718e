// Stand-in for the Zendesk core SDK's REST service provider (zendesk.core.RestServiceProvider): Retrofit services
// against the account URL given to Zendesk.init, over an OkHttp client that sends the app's ids and the user's
// identity with every request.
package zendesk.core;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestServiceProvider {
    private final ApplicationConfiguration configuration;
    private final OkHttpClient coreOkHttpClient;

    RestServiceProvider(ApplicationConfiguration configuration, Zendesk zendesk) {
        this.configuration = configuration;
        this.coreOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    setHeader(request, "X-Zendesk-App-Id", configuration.getApplicationId());
                    setHeader(request, "X-Zendesk-Client-Id", configuration.getOauthClientId());
                    // The identity goes out as plain name and e-mail headers, whereas the SDK
                    // exchanges it for an access token and sends that as a Bearer header.
                    Identity identity = zendesk.getIdentity();
                    if (identity instanceof AnonymousIdentity) {
                        setHeader(request, "X-Zendesk-User-Name", ((AnonymousIdentity) identity).getName());
                        setHeader(request, "X-Zendesk-User-Email", ((AnonymousIdentity) identity).getEmail());
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    private static void setHeader(Request.Builder request, String name, String value) {
        if (value != null) request.header(name, value);
    }

    /** The client every core request goes through; SDKs add their own interceptors to a copy of it. */
    public OkHttpClient getCoreOkHttpClient() {
        return coreOkHttpClient;
    }

    public <E> E createRestService(Class<E> clazz, String sdkVersion, String sdkName,
            CustomNetworkConfig customNetworkConfig) {
        String client = sdkName + "/" + sdkVersion;
        OkHttpClient.Builder okHttp = coreOkHttpClient.newBuilder()
                .addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().header("X-Zendesk-Client", client).build()));
        customNetworkConfig.configureOkHttpClient(okHttp);
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(configuration.getZendeskUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp.build());
        customNetworkConfig.configureRetrofit(retrofit);
        return retrofit.build().create(clazz);
    }
}
