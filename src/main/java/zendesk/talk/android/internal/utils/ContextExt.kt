/*
 * Small Context helpers: dp-to-pixel conversion, a READ_PHONE_STATE grant check, and the theme
 * colour lookup that delegates to AttributeExt.
 */
package zendesk.talk.android.internal.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Multiplies by the display density, so 16 dp at density 2.0 gives 32f; the result is not rounded.
 */
internal fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

internal fun Context.hasTelephonyPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

/**
 * The colour a theme attribute of this context stands for.
 */
internal fun Context.resolveAttribute(attributeId: Int): Int =
    resolveAttribute(context = this, attributeId = attributeId)
