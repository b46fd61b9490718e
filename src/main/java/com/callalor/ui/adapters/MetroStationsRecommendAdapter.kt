package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemMetroStationBinding

/**
 * The metro lines near a recommended station, one icon each; the line's name is the icon's
 * description.
 */
class MetroStationsRecommendAdapter(private val stations: List<String>) :
    RecyclerView.Adapter<MetroStationsRecommendAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMetroStationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMetroStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = stations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.station.setImageResource(R.drawable.placeholder_image)
        holder.binding.station.contentDescription = stations[position].trim()
    }
}
