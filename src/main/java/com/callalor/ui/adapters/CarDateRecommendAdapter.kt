/*
 * Shows one row per availability time, and each row holds a nested CarLateDepartureAdapter listing
 * the cars for that time. setData copies the map into an insertion-ordered LinkedHashMap. It then
 * stores the keys and values reversed in parallel, so row i pairs mKeys[i] with valueList[i] and
 * the last-inserted entry comes first. Taps in a nested list reach listener with the car only.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callalor.R
import com.callalor.databinding.ItemLateDepartureRecommendationBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.utils.extensions.formatdf
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder

/**
 * Shows recommended cars grouped by the date and time at which they become available.
 */
class CarDateRecommendAdapter(val listener: (car: CarsModel) -> Unit) :
    RecyclerView.Adapter<CarDateRecommendAdapter.CarDateRecommendViewHolder>() {

    private val data = LinkedHashMap<String, List<CarsModel>>()
    private var mKeys: List<String> = emptyList()
    private var valueList: List<List<CarsModel>> = emptyList()
    private lateinit var carAdapter: CarLateDepartureAdapter

    fun setData(list: Map<String, List<CarsModel>>) {
        data.clear()
        data.putAll(list)
        // Example: input entries A then B give mKeys [B, A] and valueList [listB, listA], which
        // keeps each key beside its own cars.
        mKeys = data.keys.reversed()
        valueList = data.values.toList().reversed()
    }

    inner class CarDateRecommendViewHolder(val binding: ItemLateDepartureRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarDateRecommendViewHolder {
        val view = ItemLateDepartureRecommendationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarDateRecommendViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarDateRecommendViewHolder, position: Int) {
        val formatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss").toFormatter()
        // Each key must match the yyyy-MM-dd HH:mm:ss pattern; any other text makes parse throw
        // during binding.
        val localKey = LocalDateTime.parse(mKeys[position], formatter)
            holder.binding.carAvailability.text = holder.itemView.context.getString(
                R.string.available_at, localKey?.formatdf()
            )
        
        // A new nested adapter is built on every bind, so this field holds only the one for the
        // latest bound row; the image-click flag is dropped before reaching listener.
        carAdapter = CarLateDepartureAdapter { car, onImageClick ->
            print(onImageClick)
            listener(car)
        }
        holder.binding.rvCarsRecommendation.adapter = carAdapter
        carAdapter.setData(valueList[position])

    }

    override fun getItemCount() = data.size
}
