// Stand-in for Twilio Voice's call error (com.twilio.voice.CallException): why a call failed or dropped.
package com.twilio.voice;

public class CallException extends Exception {
    private final int errorCode;

    CallException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
