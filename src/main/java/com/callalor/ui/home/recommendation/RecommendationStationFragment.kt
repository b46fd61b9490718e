/*
 * Lists stations offering other cars than those at the booking's selected station, and opens a
 * confirmation screen for a tapped car. onAttach injects dependencies and takes the
 * activity-scoped BookingVM. initialize reads the search results from sharedManager and fills the
 * date and station header from the booking. It then hands the filtered stations to the adapter.
 * initRecycler must run after observeData, because filteredData reads stations.
 */
package com.callalor.ui.home.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentCarRecommendSelectionBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.ui.adapters.StationsCarRecommendAdapter
import com.callalor.utils.extensions.formatdf2
import com.callalor.utils.extensions.gone
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class RecommendationStationFragment : BaseFragment<FragmentCarRecommendSelectionBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private lateinit var adapter: StationsCarRecommendAdapter
    private lateinit var vmBooking: BookingVM
    private var stations: List<SearchResponse> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so this fragment shares one BookingVM, and its booking, with
        // other fragments that request it the same way.
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarRecommendSelectionBinding {
        return FragmentCarRecommendSelectionBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        observeData()
        initClicks()
        initRecycler()
    }

    private fun initClicks() {
        binding.back.setTitle(R.string.home_booking_car_catalog)
        binding.back.setOnClickListener {
            finishFragment()
        }
    }

    private fun observeData() {

        stations = sharedManager.searchData
        setupViewDetails()
    }

    private fun setupViewDetails() {
        showProgress(false)

        // Only departureTime is tested; a null arrivalTime would still put the text "null" after
        // the dash.
        if (vmBooking.booking.departureTime != null) {
            binding.buttonPanel.textDate.text = "${vmBooking.booking.departureTime?.formatdf2()} – ${vmBooking.booking.arrivalTime?.formatdf2()}"
        } else {
            binding.buttonPanel.textDate.gone()
        }

        if (vmBooking.booking.stationDetail != null) {
            binding.buttonPanel.textStation.text = vmBooking.booking.stationDetail?.title
        } else {
            // Without a chosen station the user's preferred city name is shown instead.
            binding.buttonPanel.textStation.text = sharedManager.userData.cityPrefs?.name
        }
    }

    private fun initRecycler() {
        // The listener's second argument is ignored; only the tapped car is passed on.
        adapter = StationsCarRecommendAdapter(listener = { data, _ ->
            checkCar(data)
        })

        binding.recycler.adapter = adapter
        adapter.setData(filteredData())
    }

    // Cars of the selected station are left out of the other stations' lists; falls back to all search data
    private fun filteredData(): List<SearchResponse> {
        return try {
            val models: MutableList<CarsModel> = mutableListOf()

            // If no station has the selected station's id, models stays empty and only the
            // availability filter below applies.
            stations.forEach { station ->
                if (station.id == vmBooking.booking.stationDetail?.id) {
                    station.cars?.forEach {
                        if (it.available != null) models.add(it)
                    }
                }
            }

            // Only the list is copied; the cars assignment below changes the SearchResponse
            // objects themselves, the same ones held in stations.
            val mutableStations = stations.toMutableList()
            val excludedModels: List<String?> = models.map { it.model }
            mutableStations.forEach {
                // Example: if the selected station has available models X and Y, a station
                // offering X and Z keeps only Z.
                it.cars = it.cars?.filter { car ->
                    car.model !in excludedModels && car.available != null
                }?.toMutableList()
            }

            // The selected station always ends up empty and dropped here, since each of its
            // available cars has a model in excludedModels.
            val stationsToShow = mutableStations.filter { it.cars?.isNotEmpty() == true }
            stationsToShow.ifEmpty {
                sharedManager.searchData
            }
        } catch (e: NullPointerException) {
            mutableListOf()
        }
    }

    private fun checkCar(data: CarsModel) {
        addFragment(OtherStationsConfirmFragment.newInstance(data))
    }
}
