// Stand-in for the Zendesk core SDK's application configuration (zendesk.core.ApplicationConfiguration): the account
// URL given to Zendesk.init (the base URL of every REST service) and the app's ids.
package zendesk.core;

public class ApplicationConfiguration {
    private final String zendeskUrl;
    private final String applicationId;
    private final String oauthClientId;

    ApplicationConfiguration(String zendeskUrl, String applicationId, String oauthClientId) {
        // Retrofit resolves relative paths against a base URL that ends with a slash.
        this.zendeskUrl = zendeskUrl.endsWith("/") ? zendeskUrl : zendeskUrl + "/";
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getOauthClientId() {
        return oauthClientId;
    }
}
