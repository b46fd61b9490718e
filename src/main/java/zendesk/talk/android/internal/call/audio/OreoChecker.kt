/*
 * Reports whether the device runs Android 8.0 (API 26) or newer.
 */
package zendesk.talk.android.internal.call.audio

import android.os.Build
import javax.inject.Inject

internal class OreoChecker @Inject constructor() {
    fun isOreoOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
