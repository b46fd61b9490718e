/*
 * Small view helpers: visibility and enabled setters, a fade between shown and gone, a timed tap
 * block and hiding the keyboard.
 */
package com.callalor.utils.extensions

import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/** Visible when [show], else gone. */
fun View.showHide(show: Boolean) = if (show) visible() else gone()

/** Like [showHide], fading the view in or out. */
fun View.showHideWithAnim(show: Boolean) {
    // Cancelling first drops a pending fade-out's end action, so a view shown again mid fade-out
    // isn't hidden afterwards.
    animate().cancel()
    if (show) {
        // A view that is already visible fades from its current alpha instead of jumping to
        // transparent.
        if (visibility != View.VISIBLE) alpha = 0f
        visible()
        animate().alpha(1f).setDuration(FADE_MILLIS).start()
    } else {
        animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction {
            gone()
            // Reset after hiding, so a later plain visible() shows the view opaque.
            alpha = 1f
        }.start()
    }
}

/** Ignores taps for [millis], so a double tap doesn't run an action twice. */
fun View.blockClickable(millis: Long = 1000L) {
    isClickable = false
    postDelayed({ isClickable = true }, millis)
}

/** Hides the soft keyboard shown for [view]'s window; nothing without a view. */
fun hideKeyboard(view: View?) {
    if (view == null) return
    view.context.getSystemService(InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

private const val FADE_MILLIS = 300L
