// Stand-in for the Facebook SDK's callback manager (com.facebook): holds the login callback that LoginManager
// registers. The stand-in's login answers at once, so no activity result ever belongs to it.
package com.facebook

import android.content.Intent
import com.facebook.login.LoginResult

class CallbackManager private constructor() {
    internal var loginCallback: FacebookCallback<LoginResult>? = null

    /**
     * Always false, delivering nothing; the Facebook SDK's manager hands a login result meant for
     * it to the registered callback and answers true.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManager()
    }
}
