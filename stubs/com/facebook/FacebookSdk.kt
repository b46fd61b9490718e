// Stand-in for the Facebook SDK (com.facebook), sign-in only: the SDK keeps the application context; no Facebook
// server is reached.
package com.facebook

import android.content.Context

object FacebookSdk {
    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun isInitialized(): Boolean = applicationContext != null
}
