/*
 * One entry point for request failures without an HTTP answer: log, maybe report, then tell the
 * user.
 */
package com.callalor.utils.network

import android.content.Context
import com.callalor.R
import com.callalor.utils.extensions.toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import timber.log.Timber

object ErrorUtils {
    /**
     * A failed request that got no HTTP answer: the user is told something went wrong. A network
     * failure (no connection, a timeout) is only logged; anything else is also recorded as a crash
     * report, since it is a fault of the app.
     */
    fun traceErrors(t: Throwable, context: Context) {
        Timber.e(t)
        // SocketTimeoutException and UnknownHostException are IOExceptions, so they are logged
        // without a crash report.
        if (t !is IOException) FirebaseCrashlytics.getInstance().recordException(t)
        context.toast(context.getString(R.string.smth_wrong))
    }
}
