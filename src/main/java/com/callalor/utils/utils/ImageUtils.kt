/*
 * Turns a drawable into an image that a Google map can use as a marker.
 */
package com.callalor.utils.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object ImageUtils {
    /** A map marker image drawn from [drawable] at its own size (an empty pixel without one). */
    fun BitmapDescriptorFromDrawable(drawable: Drawable?): BitmapDescriptor {
        // Drawables without a size report -1, and createBitmap rejects a side of 0, so each side
        // falls back to 1 pixel.
        val width = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1
        val height = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.run {
            // A drawable paints into its bounds, so the bounds must match the bitmap's size before
            // drawing.
            setBounds(0, 0, width, height)
            draw(Canvas(bitmap))
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
