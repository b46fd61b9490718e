// Stand-in for the Zendesk core SDK's entry point (zendesk.core.Zendesk): init with the account URL and the app's
// ids, the user's identity, and the CoreModule that the Talk SDK builds its graph from. The URL is whatever the
// app's init passes (a setting), so it can point at this machine.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private CoreModule coreModule;
    private Identity identity;
    private final PushRegistrationProvider pushRegistrationProvider = new PushRegistrationProvider();

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        ApplicationConfiguration configuration =
                new ApplicationConfiguration(zendeskUrl, applicationId, oauthClientId);
        coreModule = new CoreModule(context.getApplicationContext(), configuration,
                new RestServiceProvider(configuration, this));
    }

    public boolean isInitialized() {
        return coreModule != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    public PushRegistrationProvider pushRegistrationProvider() {
        return pushRegistrationProvider;
    }

    /** The graph the SDKs built on the core share; null before init. */
    public CoreModule coreModule() {
        return coreModule;
    }
}
