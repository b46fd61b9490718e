/*
 * Closes the soft keyboard using whatever view is at hand.
 */
package com.callalor.utils.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardDismissUtil {
    /** Hides the soft keyboard and takes the focus off the field that had it (else off [view]). */
    fun dismiss(view: View?, activity: Activity?) {
        // With neither a focused view nor [view] there is no window token to use, so the call does
        // nothing.
        val focused = activity?.currentFocus ?: view ?: return
        focused.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }
}
