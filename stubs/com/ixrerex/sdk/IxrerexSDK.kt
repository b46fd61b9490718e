// Stand-in for the ID-scan SDK's entry point (com.ixrerex.sdk.IxrerexSDK), which no registry serves:
// the platform and permission checks the app makes before it starts a scan.
package com.ixrerex.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object IxrerexSDK {
    // The scanner films the document, so it needs the camera and the right to use it.
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    fun isSupportedPlatform(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    fun hasAllRequiredPermissions(context: Context): Boolean = getMissingPermissions(context).isEmpty()

    fun getMissingPermissions(context: Context): Array<String> =
        requiredPermissions.filter {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
}
