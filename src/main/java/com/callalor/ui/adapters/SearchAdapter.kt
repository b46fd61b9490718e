/*
 * Shows nullable strings as tappable rows. setData replaces them all at once, and the listener
 * works out which row was tapped from the view's tag.
 */
package com.callalor.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.databinding.ItemSearchBinding

/**
 * The rows of the home booking sheet (city, dates, car, station, in the order the caller gives).
 * The listener gets the tapped row with its position in the tag.
 */
class SearchAdapter(val listener: View.OnClickListener) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    private var data: List<String?> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String?>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry leaves the row's text empty.
        holder.binding.searchItem.text = data[position]
        holder.itemView.setOnClickListener {
            // This is read at click time, so the tag holds the row's current position, for example
            // 2 for the third row. Callers map that number back to the city, dates, car or station
            // row.
            it.tag = holder.adapterPosition
            listener.onClick(it)
        }
    }
}
