// Stand-in for the Zendesk core SDK's network hook (zendesk.core.CustomNetworkConfig): an SDK's changes to the OkHttp
// client and the Retrofit builder of the services RestServiceProvider creates for it.
package zendesk.core;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class CustomNetworkConfig {
    public void configureOkHttpClient(OkHttpClient.Builder builder) {
    }

    public void configureRetrofit(Retrofit.Builder builder) {
    }
}
