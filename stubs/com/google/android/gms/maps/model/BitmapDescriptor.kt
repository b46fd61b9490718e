// Stand-in for Google Maps' marker image (com.google.android.gms.maps.model).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)
