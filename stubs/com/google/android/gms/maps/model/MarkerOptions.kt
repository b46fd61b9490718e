// Stand-in for Google Maps' marker options (com.google.android.gms.maps.model): where a marker stands, its title,
// snippet and image.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position = LatLng(0.0, 0.0)
    internal var title: String? = null
    internal var snippet: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}
