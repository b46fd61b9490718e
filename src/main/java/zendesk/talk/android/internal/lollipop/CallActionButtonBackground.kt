/*
 * Builds a circular background for a call action button and sets it on the view, replacing any
 * existing background. When the view is activated it shows a filled circle in the themed activated
 * color with its own ripple in the activated ripple color. Otherwise it shows a transparent circle
 * with a 1dp outline. An outer ripple in the activated color, masked to a circle, covers both
 * states.
 */
package zendesk.talk.android.internal.lollipop

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import kotlin.math.roundToInt

import zendesk.talk.android.R
import zendesk.talk.android.internal.utils.dpToPx
import zendesk.talk.android.internal.utils.resolveAttribute

internal object CallActionButtonBackground {

    fun applyTo(view: View) {
        val context = view.context
        view.background = buildDrawable(context)
    }

    /**
     * Creates the ripple drawable for the active state of the button
     */
    private fun buildDrawable(context: Context): Drawable {
        val activeColor = resolveAttribute(
            context = context,
            attributeId = R.attr.talkCallActionButtonActivatedBackgroundColor
        )

        val rippleActiveColor = resolveAttribute(
            context = context,
            attributeId = R.attr.talkCallActionButtonActivatedRippleColor
        )

        // With a null mask, the inner ripple is bounded by this oval's shape, so the activated
        // ripple stays inside the filled circle.
        val circle = ShapeDrawable(OvalShape())
        circle.paint.color = activeColor
        val activeRippleColor = ColorStateList.valueOf(rippleActiveColor)
        val activeRipple =
            RippleDrawable(activeRippleColor, circle, null)

        // Outlined transparent circle for the inactive state
        val inactiveDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ColorStateList.valueOf(Color.TRANSPARENT))
            setStroke(
                context.dpToPx(1f).roundToInt(),
                AppCompatResources.getColorStateList(context, R.color.material_on_surface_stroke)
            )
        }

        val stateListDrawable = StateListDrawable().apply {
            // A StateListDrawable uses the first entry that matches, and the empty state set
            // matches everything, so the activated entry must be added first or it is never
            // chosen.
            addState(intArrayOf(android.R.attr.state_activated), activeRipple)
            addState(intArrayOf(), inactiveDrawable)
        }

        val defaultColorList = ColorStateList.valueOf(activeColor)

        // A mask only supplies its shape to the ripple; white is opaque, so the whole oval counts
        // and the outer ripple is clipped to a circle.
        val circleBackground = ShapeDrawable(OvalShape())
        circleBackground.paint.color = Color.WHITE

        // Ripple over the state list, masked to a circle
        return RippleDrawable(defaultColorList, stateListDrawable, circleBackground)
    }
}
