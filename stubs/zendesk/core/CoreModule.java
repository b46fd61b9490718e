// Stand-in for the Zendesk core SDK's Dagger module (zendesk.core.CoreModule): the application context, the
// configuration and the REST service provider that SDKs built on the core (Talk) take from it.
package zendesk.core;

import android.content.Context;

/**
 * Unlike the SDK's module, it gives only these three; settings, session storage and the other
 * providers are absent.
 */
public class CoreModule {
    private final Context applicationContext;
    private final ApplicationConfiguration applicationConfiguration;
    private final RestServiceProvider restServiceProvider;

    CoreModule(Context applicationContext, ApplicationConfiguration applicationConfiguration,
            RestServiceProvider restServiceProvider) {
        this.applicationContext = applicationContext;
        this.applicationConfiguration = applicationConfiguration;
        this.restServiceProvider = restServiceProvider;
    }

    Context getApplicationContext() {
        return applicationContext;
    }

    ApplicationConfiguration getApplicationConfiguration() {
        return applicationConfiguration;
    }

    RestServiceProvider getRestServiceProvider() {
        return restServiceProvider;
    }
}
