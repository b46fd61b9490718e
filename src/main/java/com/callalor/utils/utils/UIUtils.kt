/*
 * Small helpers for the app's version code and for checking form fields.
 */
package com.callalor.utils.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Patterns
import android.widget.EditText
import androidx.core.content.pm.PackageInfoCompat

/**
 * isMinLength and isMaxLength return true when the limit is broken, not when it is met; a field of
 * length 3 checked against a minimum of 8 gives true.
 */
object UIUtils {
    /** The app's version code; 0 if the package can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        // PackageInfoCompat reads the long version code on newer Android and the int one on older
        // versions.
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    /** Nothing but blanks in the field. */
    fun isEmpty(editText: EditText): Boolean = editText.text.toString().isBlank()

    /** True when the field's text is shorter than [min]. */
    fun isMinLength(editText: EditText, min: Int): Boolean = editText.text.length < min

    /** True when the field's text is longer than [max]. */
    fun isMaxLength(editText: EditText, max: Int): Boolean = editText.text.length > max

    fun isEmail(editText: EditText): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim()).matches()
}
