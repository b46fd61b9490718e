// Stand-in for Twilio Voice's connect options (com.twilio.voice.ConnectOptions): the access token and the parameters
// a call is placed with.
package com.twilio.voice;

import java.util.HashMap;
import java.util.Map;

public class ConnectOptions {
    private final String accessToken;
    private final Map<String, String> params;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        // The params are kept but go nowhere, while the SDK passes them to the TwiML application
        // that handles the call.
        params = builder.params;
    }

    String getAccessToken() {
        return accessToken;
    }

    public static class Builder {
        private final String accessToken;
        private final Map<String, String> params = new HashMap<>();

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
