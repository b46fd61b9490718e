/*
 * Lists caution upgrades and marks which ones can still be chosen: setData replaces the list and
 * redraws, and each row gets an icon, a description built from the guarantees, and euro prices.
 * Rows whose upgradable flag is false are greyed, other rows get back the text colours their view
 * holder recorded at creation, and only rows with upgradable true pass taps to the shared listener
 * with the position in the view's tag.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callalor.R
import com.callalor.databinding.ItemCautionUpgradeBinding
import com.callalor.repository.models.models.booking.caution.CautionResponse
import com.callalor.utils.extensions.loadImage

class CautionUpgradeAdapter(
    val listener: View.OnClickListener
) : RecyclerView.Adapter<CautionUpgradeAdapter.ViewHolder>() {

    private var data: List<CautionResponse> = emptyList()

    fun setData(data: List<CautionResponse>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCautionUpgradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val binding = holder.binding
        val caution = data[position]

        // The selected icon is used only when both flags are true, so a null in either one picks
        // the plain icon, and a null icon URL is passed on as an empty string.
        if (caution.selected == true && caution.upgradable == true) {
            binding.icon.loadImage(caution.iconSelected ?: "")
        } else {
            binding.icon.loadImage(caution.icon ?: "")
        }

        // The first three guarantees form the description, the fourth one is the franchise
        var locations = ""
        // Each entry is followed by ", ", so the text ends with a trailing separator: guarantees
        // of ["A", "B", "C", "D"] give "A, B, C, ", while a shorter or null list puts "null, " in
        // each missing slot.
        for (i in 0 until 3) {
            locations += "${caution.guarantees?.getOrNull(i)}, "
        }

        binding.title.text = caution.title
        binding.franchise.text = caution.guarantees?.getOrNull(3) ?: ""
        binding.desc.text = locations
        binding.price.text = itemView.context.getString(R.string.euro_price, caution.fee.toString())
        binding.pricePerDay.text =
            itemView.context.getString(R.string.price_day, caution.perDay.toString())

        // Only an explicit false greys the texts. With a null flag the default colours are kept.
        if (caution.upgradable == false) {
            binding.title.setTextColor(itemView.context.getColor(R.color.grey50opacity))
            binding.franchise.setTextColor(itemView.context.getColor(R.color.grey50opacity))
            binding.desc.setTextColor(itemView.context.getColor(R.color.grey50opacity))
            binding.price.setTextColor(itemView.context.getColor(R.color.grey50opacity))
            binding.pricePerDay.setTextColor(itemView.context.getColor(R.color.grey50opacity))
        } else {
            binding.title.setTextColor(holder.titleColors)
            binding.franchise.setTextColor(holder.franchiseColors)
            binding.desc.setTextColor(holder.descColors)
            binding.price.setTextColor(holder.priceColors)
            binding.pricePerDay.setTextColor(holder.pricePerDayColors)
        }

        itemView.setOnClickListener {
            if (caution.upgradable == true) {
                // The tag holds the position captured at bind time, not the holder's current
                // position.
                it.tag = position
                listener.onClick(it)
            }
        }
    }

    inner class ViewHolder(val binding: ItemCautionUpgradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once when the holder is built, before any bind greys the texts, so they
         * keep the layout's own colours for restoring a recycled row.
         */
        val titleColors = binding.title.textColors
        val franchiseColors = binding.franchise.textColors
        val descColors = binding.desc.textColors
        val priceColors = binding.price.textColors
        val pricePerDayColors = binding.pricePerDay.textColors
    }

}
