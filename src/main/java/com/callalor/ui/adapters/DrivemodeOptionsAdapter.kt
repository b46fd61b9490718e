/*
 * Lists drive mode options with an icon and a title: setData replaces the list and redraws, each
 * row styles its text from the enable value, and taps reach the shared listener with the bound
 * position in the view's tag.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callalor.databinding.ItemDrivemodeOptionBinding
import com.callalor.repository.models.models.booking.drivemode.DrivemodeOptions
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.loadImage

class DrivemodeOptionsAdapter(
    val listener: View.OnClickListener
) : RecyclerView.Adapter<DrivemodeOptionsAdapter.ViewHolder>() {

    private var data: List<DrivemodeOptions> = emptyList()

    fun setData(data: List<DrivemodeOptions>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDrivemodeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val option = data[position]
        // A null icon is passed to loadImage as an empty string.
        binding.imgOption.loadImage(option.icon ?: "")
        binding.txtOption.text = option.title
        // Only enable == 0 disables the text. A null or other value leaves it looking enabled, also
        // on a row recycled from a disabled one.
        if (option.enable == 0) binding.txtOption.disable() else binding.txtOption.enable()

        holder.itemView.setOnClickListener {
            // Taps need enable == 1 exactly, so a row whose enable is null or, say, 2 looks
            // enabled yet ignores taps. The click listener is set again on every bind and replaces
            // any earlier one.
            if (option.enable == 1) {
                it.tag = position
                listener.onClick(it)
            }
        }
    }

    inner class ViewHolder(val binding: ItemDrivemodeOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
