// Stand-in for Google Maps' coordinate (com.google.android.gms.maps.model): latitude and longitude in degrees.
package com.google.android.gms.maps.model

/**
 * This stub keeps values as given. The real LatLng clamps latitude to -90..90 and wraps longitude
 * into -180..180.
 */
data class LatLng(val latitude: Double, val longitude: Double)
