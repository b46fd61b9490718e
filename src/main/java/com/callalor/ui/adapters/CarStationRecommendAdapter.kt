/*
 * Shows recommended cars in a list: setData swaps in a new list and redraws every row, and each
 * bound row fills the name, picture and two euro prices from the item's available data. Taps go to
 * the constructor callback, with a flag that tells a picture tap from a tap on the choose button.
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
 * The Boolean passed to listener is true for a tap on the picture and false for a tap on the
 * choose button, and the whole CarsModel item is passed either way.
 */
class CarStationRecommendAdapter(val listener: (available: CarsModel, imageClickable: Boolean) -> Unit) :
    RecyclerView.Adapter<CarStationRecommendAdapter.CarStationRecommendViewHolder>() {

    private var list: List<CarsModel> = emptyList()

    fun setData(list: List<CarsModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarStationRecommendViewHolder {
        return CarStationRecommendViewHolder(
            ItemCarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CarStationRecommendViewHolder, position: Int) {
        val binding = holder.binding
        val itemView = holder.itemView

        val firmInClass = list[position]

        // Both parts use safe calls, so with available null the row reads "null null", and a
        // missing brand alone gives for example "null X".
        binding.carName.text = "${firmInClass.available?.brand} ${firmInClass.available?.name}"
        if (firmInClass.available?.image != "BWM" && firmInClass.available?.image != "Mercedes") {
            binding.carPicture.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        binding.carPicture.loadImage(buildUrl(firmInClass.available?.imageFrontSide))
        binding.finalPriceLayout.visible()
        // A null priceDay or price becomes the text "null" inside the euro_price string, since
        // toString is called on the nullable result.
        binding.priceText.text =
            itemView.context.getString(R.string.euro_price, firmInClass.available?.priceDay.toString())
        binding.finalPrice.text = itemView.context.getString(R.string.euro_price,
            firmInClass.available?.price?.round(2).toString()
        )
        binding.chooseButton.setOnClickListener {
            listener.invoke(firmInClass, false)
        }
        binding.carPicture.setOnClickListener {
            listener.invoke(firmInClass, true)
        }
    }

    override fun getItemCount(): Int = list.size

    inner class CarStationRecommendViewHolder(val binding: ItemCarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
