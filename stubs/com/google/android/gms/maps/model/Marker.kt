// Stand-in for Google Maps' marker (com.google.android.gms.maps.model): one marker placed on a map; showing its info
// window asks the map's info window adapter for the view.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    val position: LatLng = options.position
    val title: String? = options.title
    val snippet: String? = options.snippet
    internal val icon: BitmapDescriptor? = options.icon

    fun showInfoWindow() = map.showInfoWindow(this)
}
