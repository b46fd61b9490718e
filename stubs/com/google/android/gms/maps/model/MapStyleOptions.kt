// Stand-in for Google Maps' style (com.google.android.gms.maps.model): the JSON style text, here read from a raw
// resource.
package com.google.android.gms.maps.model

import android.content.Context

class MapStyleOptions(internal val json: String) {

    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int): MapStyleOptions =
            MapStyleOptions(context.resources.openRawResource(resourceId).use { it.readBytes().toString(Charsets.UTF_8) })
    }
}
