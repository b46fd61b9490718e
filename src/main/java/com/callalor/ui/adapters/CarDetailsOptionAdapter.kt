/*
 * Displays OptionItem entries as a grid of icon-and-label cells, loading each icon from app
 * resources and showing its option text. setData only swaps the list and logs it to standard
 * output. It does not notify RecyclerView, so it must come before layout or be followed by a
 * refresh from the caller.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.databinding.ItemOptionsGridBinding
import com.callalor.ui.home.car_selection.OptionItem
import com.callalor.utils.extensions.loadFromResources

class CarDetailsOptionAdapter : RecyclerView.Adapter<CarDetailsOptionAdapter.ViewHolder>() {
    private var list: List<OptionItem> = emptyList()

    inner class ViewHolder(val binding: ItemOptionsGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<OptionItem>) {
        println("CAR setData: $list")
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemOptionsGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = list[position]
        binding.imgItem.loadFromResources(item.image)
        binding.txtItem.text = item.option
    }

    override fun getItemCount() = list.size

}
