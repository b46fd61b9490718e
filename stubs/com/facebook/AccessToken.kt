// Stand-in for the Facebook SDK's access token (com.facebook). There is no Facebook sign-in here: the current token
// exists only when a test hands one in with setCurrentAccessToken; a login then succeeds with it.
package com.facebook

class AccessToken(val token: String) {

    companion object {
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            // Held in memory only, so it is gone after a restart; the Facebook SDK also saves the
            // current token.
            current = accessToken
        }
    }
}
