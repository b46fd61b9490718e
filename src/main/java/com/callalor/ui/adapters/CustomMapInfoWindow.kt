/*
 * Draws a map marker's whole info window from a new CustomInfoWindowBinding on each request,
 * filling the title and snippet from the marker.
 */
package com.callalor.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.callalor.databinding.CustomInfoWindowBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * A marker's info window: its title, its snippet and a choose button whose visibility is
 * [chooseVisibility] (View.VISIBLE where the station can be picked, View.GONE where it is only
 * shown). The map turns a tap on the window into its info-window click.
 */
class CustomMapInfoWindow(
    private val context: Context,
    private val chooseVisibility: Int
) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        val binding = CustomInfoWindowBinding.inflate(LayoutInflater.from(context))
        binding.title.text = marker.title
        binding.snippet.text = marker.snippet
        binding.chooseButton.visibility = chooseVisibility
        return binding.root
    }

    /**
     * Never used while getInfoWindow returns a view, because the Maps SDK asks for contents only
     * when the window is null.
     */
    override fun getInfoContents(marker: Marker): View? = null
}
