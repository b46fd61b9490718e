// Stand-in for Twilio Voice's call (com.twilio.voice.Call): a call without a voice server. It refuses an empty access
// token, else rings, then connects; mute is kept; disconnect ends it. The listener hears each step on the looper the
// call was placed from, as with the real SDK.
package com.twilio.voice;

import android.os.Handler;

public class Call {
    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private enum State { CONNECTING, RINGING, CONNECTED, DISCONNECTED }

    private final ConnectOptions connectOptions;
    private final Listener listener;
    private final Handler handler;
    private State state = State.CONNECTING;
    private boolean muted;

    Call(ConnectOptions connectOptions, Listener listener, Handler handler) {
        this.connectOptions = connectOptions;
        this.listener = listener;
        this.handler = handler;
    }

    void connect() {
        handler.post(() -> {
            if (state != State.CONNECTING) return;
            String token = connectOptions.getAccessToken();
            if (token == null || token.isEmpty()) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new CallException(20101, "Invalid Access Token"));
                return;
            }
            state = State.RINGING;
            listener.onRinging(this);
            handler.post(() -> {
                if (state != State.RINGING) return;
                state = State.CONNECTED;
                listener.onConnected(this);
            });
        });
    }

    public void mute(boolean mute) {
        // Only the flag changes; the SDK's mute also stops sending the microphone's audio on the
        // call.
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        handler.post(() -> listener.onDisconnected(this, null));
    }
}
