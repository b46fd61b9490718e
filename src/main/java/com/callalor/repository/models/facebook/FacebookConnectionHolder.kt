/*
 * Every call goes through the LoginManager singleton, so each holder's registration decides which
 * listener hears the outcome. The holder keeps the CallbackManager it registered, so destroy can
 * unregister exactly that one.
 */
package com.callalor.repository.models.facebook

import android.content.Context
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Runs a Facebook sign-in for a screen: [init] registers the screen's listener, [login] starts the sign-in, and the
 * outcome reaches the listener as the user's details, a cancel or an error. [destroy] drops the registration, so no
 * later outcome reaches a screen that is gone.
 */
class FacebookConnectionHolder {

    /** Receives the activity results of the sign-in; null until [init] and after [destroy]. */
    var mFacebookCallbackManager: CallbackManager? = null

    fun init(listener: FacebookCompletedConnectionListener, context: Context) {
        // The application context outlives the screen, so the SDK is not handed the screen's own
        // context.
        FacebookSdk.sdkInitialize(context.applicationContext)
        // Drops any earlier registration first, so a repeated init leaves only the newest listener
        // wired up.
        destroy()
        val callbackManager = CallbackManager.Factory.create()
        mFacebookCallbackManager = callbackManager
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Only the access token string is passed on. The listener's parameter is nullable,
                // but this call never passes null.
                listener.onFacebookConnectionCompleted(FacebookUserDetails(result.accessToken.token))
            }

            override fun onCancel() {
                listener.onFacebookConnectionCancel()
            }

            override fun onError(error: FacebookException) {
                listener.onFacebookConnectionError()
            }
        })
    }

    fun login(fragment: Fragment) {
        // Requests the public_profile and email read permissions. init must have run first, or no
        // registered listener hears the outcome.
        LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("public_profile", "email"))
    }

    fun destroy() {
        LoginManager.getInstance().unregisterCallback(mFacebookCallbackManager)
        mFacebookCallbackManager = null
    }

    /**
     * onFacebookConnectionError receives no details, because the FacebookException is not passed
     * on.
     */
    interface FacebookCompletedConnectionListener {
        fun onFacebookConnectionCompleted(facebookUserDetails: FacebookUserDetails?)
        fun onFacebookConnectionCancel()
        fun onFacebookConnectionError()
    }
}
