/*
 * Lists selectable cities with a flag and a city photo: setData replaces the list and redraws, and
 * each row picks its two drawables from the city id. Both the choose button and the whole row pass
 * the Cities object in the view's tag to one shared listener.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callalor.R
import com.callalor.databinding.ItemCityBinding
import com.callalor.repository.models.models.user.Cities

class CitiesAdapter(
    val listener: View.OnClickListener
) : RecyclerView.Adapter<CitiesAdapter.ViewHolder>() {

    private var data: List<Cities> = emptyList()

    fun setData(data: List<Cities>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val binding = holder.binding
        val city = data[holder.adapterPosition]
        val flagId: Int
        val photoId: Int

        binding.cityName.text = city.name

        // Only ids 1 and 2 are mapped, and any other id shows the same images as id 1. Each branch
        // assigns both vals, which Kotlin requires before they are read below.
        when (city.id) {
            1 -> {
                flagId = R.drawable.france
                photoId = R.drawable.paris
            }
            2 -> {
                flagId = R.drawable.spain
                photoId = R.drawable.madrid
            }
            else -> {
                flagId = R.drawable.france
                photoId = R.drawable.paris
            }
        }

        binding.imgCountry.setImageResource(flagId)
        binding.imgCity.setImageResource(photoId)

        binding.chooseButton.setOnClickListener {
            it.tag = city
            listener.onClick(it)
        }
        itemView.setOnClickListener {
            it.tag = city
            listener.onClick(it)
        }
    }

    /**
     * Declared without inner, so it holds no reference to the adapter.
     */
    class ViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)

}
