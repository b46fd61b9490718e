/*
 * Shows recommended stations, each with its address, optional metro stations and a nested list of
 * cars. Each bind builds a fresh CarStationRecommendAdapter for that row and fills it with the
 * station's cars, reduced to one available car per model. Car selections from the nested adapter,
 * together with its Boolean flag, go straight to listener. setData replaces the list contents in
 * place.
 */
package com.callalor.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.callalor.databinding.ItemStationRecommendationBinding
import com.callalor.repository.models.models.Address
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible

class StationsCarRecommendAdapter(
    val listener: (CarsModel, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: MutableList<SearchResponse> = mutableListOf()
    /**
     * Reassigned on every bind, so it refers to the nested adapter of whichever row was bound
     * last.
     */
    private lateinit var carAdapter: CarStationRecommendAdapter

    fun setData(data: List<SearchResponse>) {
        this.data.clear()
        this.data.addAll(data)
    }

    // Keeps one available car per model
    private fun initLateDepartureCarsList(list: List<CarsModel>): List<CarsModel> {

        // Keyed by model, with a null model sharing the key of an empty one; a later available car
        // of the same model overwrites an earlier one, so cars A (model X), B (model Y), C (model
        // X) leave C and B.
        val map = HashMap<String, CarsModel>()
        for (car in list) {
            if (car.available != null) {
                map[car.model.orEmpty()] = car
            }
        }

        val uniqueList = map.values.filter {
            it.available != null
        }.toList()

        // The result is the HashMap's iteration order reversed, not the order of the input list.
        return uniqueList.reversed()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationViewHolder(
            ItemStationRecommendationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).bind(position)
    }

    inner class LocationViewHolder(val binding: ItemStationRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val dataItem = data[position]

            binding.run {
                name.text = dataItem.title

                // Each bind parses the addressFr JSON into an Address with a new Gson instance.
                val addressResponse = Gson().fromJson(dataItem.addressFr, Address::class.java)
                address.text = addressResponse.address

                // Hidden first so a recycled row does not keep metro stations from the item it
                // showed before.
                metroContainer.gone()
                dataItem.metroStation?.let {
                    val stations = it.split(",")
                    // Splitting an empty string gives [""], so an empty metro field keeps the list
                    // hidden.
                    if (stations.isNotEmpty() && stations[0] != "") {
                        MetroStationsRecommendAdapter(stations).also {
                            metroContainer.visible()
                            metroRecycler.adapter = it
                        }
                    }
                }

                // A new nested adapter is made for each bind and passes the row's car taps on to
                // listener unchanged.
                this@StationsCarRecommendAdapter.carAdapter =
                    CarStationRecommendAdapter { carsModel, isLetDep ->
                        listener(carsModel, isLetDep)
                    }
                binding.rvCarsRecommendation.adapter = carAdapter
                // A station whose cars are null gets an empty car list.
                carAdapter.setData(dataItem.cars?.let { initLateDepartureCarsList(it) }.orEmpty())
            }
        }
    }
}
