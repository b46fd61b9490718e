// Stand-in for Google Maps' camera move (com.google.android.gms.maps).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val position: CameraPosition)
