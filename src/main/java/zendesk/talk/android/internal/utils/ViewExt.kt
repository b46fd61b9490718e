/*
 * Extension helpers for views and Material components: checking a box without animation, disabling
 * tab clicks, opening a bottom sheet expanded to a screen-derived height, and showing or hiding
 * views with an optional alpha fade.
 */
package zendesk.talk.android.internal.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.tabs.TabLayout

/**
 * jumpDrawablesToCurrentState skips the check-mark transition so the new state appears at once.
 */
internal fun MaterialCheckBox.setCheckedNoAnimation(checked: Boolean) {
    setChecked(checked)
    jumpDrawablesToCurrentState()
}

/**
 * Pretty simple way to disable clicks on the tabs of a [TabLayout]
 */
internal fun TabLayout.disableTabsClicks() {
    // Relies on the tab strip being the TabLayout's first child; each tab view is disabled so it
    // ignores touches.
    val tabStrip = getChildAt(0) as ViewGroup
    for (i in 0 until tabCount) {
        val tab = tabStrip.getChildAt(i) as ViewGroup
        tab.isEnabled = false
    }
}

/**
 * Returns the same dialog so the call can be chained.
 */
internal fun BottomSheetDialog.expandWhenShown(topMargin: Int): BottomSheetDialog {
    this.setOnShowListener {
        val bottomSheet =
            findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)

        val layoutParams = bottomSheet.layoutParams
        val deviceHeight = context.resources.calculateHeight(topMargin)

        layoutParams.height = deviceHeight
        bottomSheet.layoutParams = layoutParams
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return this
}

/**
 * topMargin is a dimension resource id, not pixels; e.g. a 2000px display with a 64px dimen yields
 * 1936.
 */
private fun Resources.calculateHeight(topMargin: Int): Int {
    return Resources.getSystem().displayMetrics.heightPixels -
            this.getDimensionPixelOffset(topMargin)
}

/**
 * Getter is true only for VISIBLE, so INVISIBLE reads as false; setting false uses GONE.
 */
internal var View.visible: Boolean
    get() = (visibility == View.VISIBLE)
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

internal fun View.animateVisible(visible: Boolean, animationLength: Long = 200) {
    // Returns early when already in the requested state, so no fade runs.
    if (this.visible == visible) return

    animate().setDuration(animationLength).alpha(if (visible) 1f else 0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // Alpha is reset to the starting value so the fade always covers the full range.
                this@animateVisible.alpha = if (visible) 0f else 1f
                this@animateVisible.visible = visible
            }

            override fun onAnimationEnd(animation: Animator?) {
                this@animateVisible.visible = visible
            }
        })
}
