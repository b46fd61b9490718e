// Stand-in for Google Maps' map view (com.google.android.gms.maps), a renderer: a plain surface, no tiles, holding a
// view per marker and the open info window, each placed where the map's camera projects its marker.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

internal class MapSurface(context: Context) : ViewGroup(context) {
    lateinit var map: GoogleMap
    private val density = resources.displayMetrics.density
    private var infoWindow: View? = null

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4))
    }

    fun addMarker(marker: Marker, onClick: () -> Unit) {
        val view = ImageView(context).apply {
            tag = marker
            contentDescription = marker.title
            val icon = marker.icon
            if (icon != null) setImageBitmap(icon.bitmap)
            else {
                val size = (24 * density).toInt()
                setImageDrawable(ShapeDrawable(OvalShape()).apply {
                    paint.color = Color.RED
                    intrinsicWidth = size
                    // A red circle stands for the default marker, which the Maps SDK draws as a
                    // red pin.
                    intrinsicHeight = size
                })
            }
            setOnClickListener { onClick() }
        }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun showInfoWindow(marker: Marker, window: View, onClick: () -> Unit) {
        infoWindow?.let { removeView(it) }
        window.tag = marker
        window.setOnClickListener { onClick() }
        infoWindow = window
        // A marker added later draws over this window; the Maps SDK keeps the info window above
        // all markers.
        addView(window, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
        val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST)
        val heightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        for (i in 0 until childCount) getChildAt(i).measure(widthSpec, heightSpec)
    }

    /** Each marker's image stands with its bottom centre on the marker's point; its info window just above it. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val camera = map.cameraPosition
        val scale = 256.0 * density * 2.0.pow(camera.zoom.toDouble())
        val centreX = worldX(camera.target, scale)
        val centreY = worldY(camera.target, scale)
        val markerHeights = HashMap<Marker, Int>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val marker = child.tag as? Marker ?: continue
            val above = if (child === infoWindow) markerHeights[marker] ?: 0 else 0
            // No sideways wrap: a marker at longitude 179 under a camera at -179 lies almost a
            // world's width off, where the Maps SDK shows it two degrees from centre.
            val x = (width / 2 + worldX(marker.position, scale) - centreX).roundToInt()
            val y = (height / 2 + worldY(marker.position, scale) - centreY).roundToInt() - above
            child.layout(x - child.measuredWidth / 2, y - child.measuredHeight, x + (child.measuredWidth + 1) / 2, y)
            if (child !== infoWindow) markerHeights[marker] = child.measuredHeight
        }
    }

    private fun worldX(point: LatLng, scale: Double) = (point.longitude + 180.0) / 360.0 * scale

    private fun worldY(point: LatLng, scale: Double): Double {
        val s = sin(Math.toRadians(point.latitude.coerceIn(-85.0511, 85.0511)))
        return (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * scale
    }
}
