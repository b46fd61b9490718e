// Stand-in for the Facebook SDK's login manager (com.facebook.login), sign-in only. No login screen opens: a login
// reports cancelled, unless a test handed in a token (AccessToken.setCurrentAccessToken), in which case it succeeds
// with that token. The answer reaches, on the main thread, the callback of the screen that registered last (the one
// starting the login), as the real result reaches the callback manager of the screen that asked.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk

class LoginManager private constructor() {
    private val callbackManagers = LinkedHashSet<CallbackManager>()

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        if (callbackManager == null || callback == null) return
        callbackManager.loginCallback = callback
        callbackManagers.add(callbackManager)
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        callbackManager?.loginCallback = null
        callbackManagers.remove(callbackManager)
    }

    /**
     * The permissions are ignored; the Facebook SDK asks the user to grant them on its login
     * screen.
     */
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>?) {
        val token = AccessToken.getCurrentAccessToken()
        val initialized = FacebookSdk.isInitialized()
        Handler(Looper.getMainLooper()).post {
            callbackManagers.lastOrNull()?.loginCallback?.let { callback ->
                when {
                    !initialized -> callback.onError(FacebookException("The SDK has not been initialized"))
                    token == null -> callback.onCancel()
                    else -> callback.onSuccess(LoginResult(token))
                }
            }
        }
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
