/*
 * Renders cars as the same ItemCarBinding cards that CarAdapter uses, but reads from each model's
 * lateDeparture data; CarDateRecommendAdapter uses it as the nested list inside each row. Unlike
 * CarAdapter, it has no sunroof handling, and its setData calls notifyDataSetChanged, so every
 * card rebinds when the list is replaced. Only the choose button is wired, so listener is always
 * called with false.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemCarBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.utils.extensions.buildUrl
import com.callalor.utils.extensions.loadImage
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible

/**
 * Card list for late-departure cars: name, picture and both prices come from lateDeparture.
 */
class CarLateDepartureAdapter(val listener: (car: CarsModel, onImageClick: Boolean) -> Unit) :
    RecyclerView.Adapter<CarLateDepartureAdapter.CarLateDepartureViewHolder>() {

    private var list: List<CarsModel> = emptyList()

    inner class CarLateDepartureViewHolder(val binding: ItemCarBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<CarsModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarLateDepartureViewHolder {
        val view = ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarLateDepartureViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarLateDepartureViewHolder, position: Int) {
        val binding = holder.binding
        val model = list[position]
        // A null lateDeparture gives the name "null null", as append writes null as that word.
        binding.carName.text = buildString {
            append(model.lateDeparture?.brand)
            append(" ")
            append(model.lateDeparture?.name)
        }

        // The empty branch keeps the layout's scale type for the two listed image values; any
        // other value, including null, switches to CENTER_INSIDE.
        if (model.lateDeparture?.image == "BWM" || model.lateDeparture?.image == "Mercedes") {
        } else {
            binding.carPicture.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        binding.carPicture.loadImage(buildUrl(model.lateDeparture?.imageFrontSide))

        holder.itemView.run {
            binding.finalPriceLayout.visible()
            binding.priceText.text =
                context.getString(R.string.euro_price, model.lateDeparture?.priceDay.toString())
            // The total passes through round(2) before formatting, while priceDay above is shown
            // as stored.
            binding.finalPrice.text = context.getString(
                R.string.euro_price, model.lateDeparture?.price?.round(2).toString()
            )
        }

        binding.chooseButton.setOnClickListener {
            listener(model, false)
        }

    }

    override fun getItemCount() = list.size

}
