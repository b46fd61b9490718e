// Stand-in for the Zendesk core SDK's user identity (zendesk.core.Identity), set with Zendesk.setIdentity.
package zendesk.core;

public interface Identity {
}
