// Stand-in for Google Maps' camera position (com.google.android.gms.maps.model): the point at the centre of the map
// and the zoom level (0 shows the whole world in 256 dp; each level doubles it).
package com.google.android.gms.maps.model

class CameraPosition(val target: LatLng, val zoom: Float) {

    class Builder {
        /**
         * This stub starts the target at 0,0. The real builder starts with no target, and build()
         * then throws.
         */
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f

        fun target(location: LatLng) = apply { target = location }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun build() = CameraPosition(target, zoom)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
