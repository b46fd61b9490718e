/*
 * Gives a view a rounded, outlined background. The fill uses talk_sdk_on_surface_03, the stroke is
 * 1dp in the on-surface stroke color, and the corner radius comes from the medium component corner
 * size. Each applyTo call builds a new drawable from the view's context.
 */
package zendesk.talk.android.internal.lollipop

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import kotlin.math.roundToInt

import zendesk.talk.android.R
import zendesk.talk.android.internal.utils.dpToPx

/**
 * Rounded, outlined background for the consent box on the call setup screen
 */
internal object CallSetupConsentBoxBackground {

    fun applyTo(view: View) {
        val context = view.context
        view.background = buildConsentBoxBackground(context)
    }

    private fun buildConsentBoxBackground(context: Context): Drawable {
        // setStroke takes a whole pixel width, so the converted float is rounded.
        val strokeWidth = context.dpToPx(1f).roundToInt()
        val strokeColor =
            AppCompatResources.getColorStateList(context, R.color.material_on_surface_stroke)
        val backgroundColor =
            AppCompatResources.getColorStateList(context, R.color.talk_sdk_on_surface_03)
        // getDimensionPixelSize already gives whole pixels; cornerRadius needs a float.
        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.mtrl_shape_corner_size_medium_component).toFloat()
        return GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setStroke(strokeWidth, strokeColor)
            setColor(backgroundColor)
        }
    }
}
