/*
 * Lists caution options as selectable cards: setData replaces the list and redraws all rows, and
 * each row paints its background from the selected flag and its icon from the identifier. A tap
 * hands the row's view to the shared OnClickListener with the current adapter position stored in
 * its tag, so one listener serves every row.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.callalor.R
import com.callalor.databinding.ItemCautionBinding
import com.callalor.repository.models.models.booking.CautionData

class CautionAdapter(
    val listener: View.OnClickListener
) : RecyclerView.Adapter<CautionAdapter.ViewHolder>() {

    private var data: List<CautionData> = emptyList()

    fun setData(data: List<CautionData>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCautionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val itemView = holder.itemView
        val cautionData = data[holder.adapterPosition]
        // Both branches set a drawable, so a recycled row never keeps the background of the item
        // it showed before.
        binding.frameLayout.background = if (cautionData.selected) {
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.sh_background_8dp_corner_primary
            )
        } else {
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.sh_background_8dp_corner_grey
            )
        }
        // Only "medium" and "premium" get their own icons, and any other identifier, including
        // null, falls back to the basic icon.
        binding.icon.setImageDrawable(
            when (cautionData.identifier) {
                "medium" -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.caution_medium
                )
                "premium" -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.caution_premium
                )
                else -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.caution_basic
                )
            }
        )
        binding.title.text = cautionData.title
        binding.franchise.text = cautionData.franchise
        binding.desc.text = cautionData.desc
        binding.price.text = cautionData.price
        binding.pricePerDay.text = cautionData.priceDay

        // The position is read at tap time, not at bind time, so the tag matches the row's current
        // place even if items moved after it was bound.
        itemView.setOnClickListener {
            it.tag = holder.adapterPosition
            listener.onClick(it)
        }
    }

    inner class ViewHolder(val binding: ItemCautionBinding) : RecyclerView.ViewHolder(binding.root)

}
