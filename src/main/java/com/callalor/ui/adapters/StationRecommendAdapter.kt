/*
 * Shows recommended stations, each with an image and a title split into a city and a station name.
 * setData only replaces the list reference. A tap hands listener the row view with its adapter
 * position stored in the view's tag, so the listener looks up the item by index.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemStationRecommendBinding
import com.callalor.repository.models.models.LocationsResponseDetail
import com.callalor.utils.extensions.loadImage

class StationRecommendAdapter(
    val listener: View.OnClickListener
) :
    RecyclerView.Adapter<StationRecommendAdapter.ViewHolder>() {

    private var data: List<LocationsResponseDetail> = listOf()

    class ViewHolder(val binding: ItemStationRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStationRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {

            with(holder.binding) {

                val dataItem = data[holder.adapterPosition]
                stationImage.loadImage(dataItem.image, R.drawable.black)

                // Title is "city-station"
                dataItem.title.split("-").run {
                    // Only the first two hyphen-separated pieces are used, so "Paris-Nord-Est"
                    // shows "Paris" as the city and "Nord" as the station.
                    stationCity.text = this[0]
                    stationName.text = this[1]
                }

                setOnClickListener {
                    // The position is read when the tap happens rather than at bind time, so it
                    // stays current if rows have moved.
                    it.tag = holder.adapterPosition
                    listener.onClick(it)
                }

            }
        }
    }

    fun setData(data: List<LocationsResponseDetail>) {
        this.data = data
    }
}
