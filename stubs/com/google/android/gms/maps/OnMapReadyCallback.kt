// Stand-in for Google Maps' ready callback (com.google.android.gms.maps).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
