/*
 * Writes errors to logcat under one shared tag; JvmName lets Java call them as Logger.logError.
 */
@file:JvmName("Logger")

package zendesk.talk.android.internal.logger

import android.util.Log

private const val TAG = "TalkSDK"

internal fun logError(message: String) {
    Log.e(TAG, message)
}

internal fun logError(throwable: Throwable) {
    Log.e(TAG, throwable.message, throwable)
}
