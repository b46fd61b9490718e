/*
 * Logs a Base64 SHA-1 digest of each signing certificate of the app's own package, at error level
 * under tag "RRR", and returns nothing.
 */
package com.callalor.utils.extensions

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun Activity.getHashKey() {
    try {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        for (signature in info.signatures) {
            // A new digest per signature keeps each logged hash to one certificate;
            // NoSuchAlgorithmException is not caught and reaches the caller.
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            Log.e("RRR", "Base64 >> ${Base64.encodeToString(md.digest(), Base64.NO_WRAP)}")
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("RRR", "Name not found" + e.message, e)
    }
}
