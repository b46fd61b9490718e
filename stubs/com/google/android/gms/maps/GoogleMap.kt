// Stand-in for Google Maps' map (com.google.android.gms.maps), a renderer: no tiles are drawn. The map keeps its
// markers, camera and style, and shows each marker on its surface at the point the camera puts it (Web Mercator).
// Tapping a marker shows its info window (built by the info window adapter, else title and snippet); tapping the info
// window fires the info window click listener.
package com.google.android.gms.maps

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONException

class GoogleMap internal constructor(private val surface: MapSurface) {
    private val markers = ArrayList<Marker>()
    private var style: MapStyleOptions? = null
    private var infoWindowAdapter: InfoWindowAdapter? = null
    private var onInfoWindowClickListener: OnInfoWindowClickListener? = null

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    init {
        surface.map = this
    }

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(this, options)
        markers.add(marker)
        // A tap only opens the info window; by default the Maps SDK also moves the camera to
        // centre the tapped marker.
        surface.addMarker(marker) { marker.showInfoWindow() }
        return marker
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        surface.requestLayout()
    }

    /** Answers false, keeping the current style, when the style is not a JSON array of rules. */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        if (style != null) {
            try {
                JSONArray(style.json)
            } catch (e: JSONException) {
                return false
            }
        }
        this.style = style
        return true
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClickListener = listener
    }

    internal fun showInfoWindow(marker: Marker) {
        if (marker !in markers) return
        val adapter = infoWindowAdapter
        val window = adapter?.getInfoWindow(marker)
            ?: FrameLayout(surface.context).apply {
                setBackgroundColor(Color.WHITE)
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                addView(adapter?.getInfoContents(marker) ?: TextView(context).apply {
                    setTextColor(Color.BLACK)
                    text = listOfNotNull(marker.title, marker.snippet).joinToString("\n")
                })
            }
        // The window is added as a live view, so views inside it take touches; the Maps SDK draws
        // an info window as an image, and only the whole window's click listener fires.
        surface.showInfoWindow(marker, window) { onInfoWindowClickListener?.onInfoWindowClick(marker) }
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }
}
