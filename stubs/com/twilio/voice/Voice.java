// Stand-in for Twilio Voice's entry point (com.twilio.voice.Voice): the voice server and the audio device can't be
// had here, so connect gives a Call that rings and connects on the caller's looper, and ends when asked.
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Voice {
    /**
     * The context is unused here; the SDK needs it for the call's audio.
     */
    public static Call connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Call call = new Call(connectOptions, listener, new Handler(looper));
        call.connect();
        return call;
    }
}
