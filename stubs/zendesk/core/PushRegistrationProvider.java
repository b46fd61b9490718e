// Stand-in for the Zendesk core SDK's push registration (zendesk.core): the push service is a host that can't be
// had here, so the device token is kept where a test can read it.
package zendesk.core;

public class PushRegistrationProvider {
    private String deviceIdentifier;

    PushRegistrationProvider() {
    }

    /**
     * Takes no callback, unlike the SDK's, and registers with no push service.
     */
    public void registerWithDeviceIdentifier(String identifier) {
        deviceIdentifier = identifier;
    }

    /** The token registered last; null when none is. */
    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }
}
