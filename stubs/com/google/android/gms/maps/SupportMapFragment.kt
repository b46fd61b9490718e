// Stand-in for Google Maps' map fragment (com.google.android.gms.maps), a renderer: its view is a plain map surface
// (MapSurface), and getMapAsync hands the surface's GoogleMap to the callback on the main thread once the view exists.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapSurface(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = GoogleMap(view as MapSurface)
        map = ready
        waiting.forEach { deliver(it, ready) }
        waiting.clear()
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready == null) waiting.add(callback) else deliver(callback, ready)
    }

    private fun deliver(callback: OnMapReadyCallback, ready: GoogleMap) {
        Handler(Looper.getMainLooper()).post { if (map === ready) callback.onMapReady(ready) }
    }
}
