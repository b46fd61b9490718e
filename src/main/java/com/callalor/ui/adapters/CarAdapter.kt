/*
 * Binds a list of CarsModel entries into car cards, reading every shown value from each model's
 * available data. setData only swaps the list and does not notify RecyclerView, so the caller must
 * set it before layout or refresh the adapter itself. Each bind fills in the name, picture,
 * sunroof badge and two euro prices. It also wires two click targets to the one listener, whose
 * Boolean is true for a picture tap and false for a choose-button tap.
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
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.loadImage
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible

class CarAdapter(
    val listener: (car: CarsModel, onImageClick: Boolean) -> Unit
) : RecyclerView.Adapter<CarAdapter.ViewHolder>() {
    private var list: List<CarsModel> = emptyList()

    inner class ViewHolder(val binding: ItemCarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val model = list[position]
        // A null available gives the name "null null", since StringBuilder.append writes null as
        // that word.
        binding.carName.text = buildString {
            append(model.available?.brand)
            append(" ")
            append(model.available?.name)
        }
        //Handle when to change scale type
        if (model.available?.image == "BWM" || model.available?.image == "Mercedes") {
            ///Default scale type from the XML
        } else {
            // Only image values other than the two listed switch to CENTER_INSIDE; the matching
            // ones keep the layout's scale type.
            binding.carPicture.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        binding.carPicture.loadImage(buildUrl(model.available?.imageFrontSide))

        // Hide the sunroof for the BMW Serie 1 F40 and for brands other than BMW and Mercedes
        binding.imgSunroof.visible()
        binding.txtSunroof.visible()
        // The reset to visible just above is needed because holders are recycled; without it, a
        // row bound after a hidden one would keep its sunroof hidden.
        if (model.available?.brand == "BMW") {
            if (model.available?.model == "Serie 1 F40") {
                binding.imgSunroof.gone()
                binding.txtSunroof.gone()
            }
        } else if (model.available?.brand != "Mercedes") {
            binding.imgSunroof.gone()
            binding.txtSunroof.gone()
        }

        holder.itemView.run {
            binding.finalPriceLayout.visible()
            // priceText shows priceDay as stored, and finalPrice shows the total after round(2); a
            // null value prints the word null inside the euro_price format.
            binding.priceText.text =
                context.getString(R.string.euro_price, model.available?.priceDay.toString())
            binding.finalPrice.text = context.getString(
                R.string.euro_price, model.available?.price?.round(2).toString()
            )
        }

        binding.chooseButton.setOnClickListener {
            listener(model, false)
        }
        binding.carPicture.setOnClickListener {
            listener(model, true)
        }

    }

    override fun getItemCount() = list.size

    fun setData(list: List<CarsModel>) {
        this.list = list
    }

}
