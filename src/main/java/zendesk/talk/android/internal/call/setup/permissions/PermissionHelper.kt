/*
 * Checks that each listed permission is held, and exposes the same list for the activity's
 * permission request.
 */
package zendesk.talk.android.internal.call.setup.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * The permissions a call needs: the microphone.
 */
internal class PermissionHelper @Inject constructor(private val context: Context) {
    /**
     * The activity requests exactly this array, so adding a permission here adds it to both the
     * request and the check.
     */
    val permissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * all() is true on an empty array; with this single entry it is true only when RECORD_AUDIO is
     * granted.
     */
    fun arePermissionsGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
