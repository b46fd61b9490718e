/*
 * Three outcome callbacks: two take an int code, one a message and flag.
 */
package com.callalor.ui.auth;

public interface LoginOrSignUpCallback {
    void onApiError(int errorCode);
    void onFailure(int errorCode);
    void onSuccess(String msg, boolean isError);
}
