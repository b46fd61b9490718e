/*
 * Shows cars that offer a late departure, grouped by their next available date, for the booking
 * held in the activity-scoped BookingVM. On initialize, search results are read from sharedManager
 * into stations and the header and date/station panel are filled from the booking. The recycler is
 * then built from filteredData, which reads stations, so it must run after they are loaded. When
 * no late-departure cars are found, the fragment closes itself and opens SearchResultFragment.
 * Tapping a car opens a confirm screen or a station recommendation screen, depending on how
 * complete the booking is.
 */
package com.callalor.ui.home.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentCarRecommendSelectionBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.ui.adapters.CarDateRecommendAdapter
import com.callalor.ui.home.SearchResultFragment
import com.callalor.utils.extensions.formatdf2
import com.callalor.utils.extensions.gone
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RecommendationCarsFragment :
    BaseFragment<FragmentCarRecommendSelectionBinding>() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var adapter: CarDateRecommendAdapter
    private lateinit var vmBooking: BookingVM
    /**
     * Filled in observeData; filteredData and carExists both scan it, so it must be set before
     * initRecycler runs.
     */
    private var stations: List<SearchResponse> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Obtained from the activity rather than this fragment, so the booking is shared with the
        // other booking screens.
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCarRecommendSelectionBinding {
        return FragmentCarRecommendSelectionBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // Order matters: observeData loads stations before initRecycler filters them.
        observeData()
        initClicks()
        initRecycler()
    }

    private fun initClicks() {
        val header = binding.back
        header.setTitle(R.string.home_booking_car_catalog)
        header.setOnClickListener {
            finishFragment()
        }
    }

    private fun observeData() {
        stations = sharedManager.getSearchData()
        setupViewDetails()
    }

    private fun setupViewDetails() {
        val panel = binding.buttonPanel
        showProgress(false)
        if (vmBooking.getBooking().departureTime != null) {
            panel.textDate.text =
                "${vmBooking.getBooking().departureTime?.formatdf2()} – ${vmBooking.getBooking().arrivalTime?.formatdf2()}"
        } else {
            panel.textDate.gone()
        }
        if (vmBooking.getBooking().stationDetail != null) {
            panel.textStation.text = vmBooking.getBooking().stationDetail?.title
        } else {
            // With no station chosen, the panel falls back to the name of the user's preferred
            // city.
            panel.textStation.text = sharedManager.getUserData().cityPrefs?.name
        }
    }

    private fun initRecycler() {
        adapter = CarDateRecommendAdapter {
            checkCar(it)
        }

        binding.apply {
            recycler.adapter = adapter
            adapter.setData(filteredData())
        }
    }

    // Groups late-departure cars by their next available date; falls back to the search results when none are found
    private fun filteredData(): Map<String, List<CarsModel>> {
        // keys gets one entry per kept car, so a date can appear several times; the loop below
        // writes each date's entry again with the same list, which makes repeats harmless.
        val result = HashMap<String, List<CarsModel>>()
        val items = ArrayList<CarsModel>()
        val keys = ArrayList<String>()
        for (station in stations) {
            // With a station chosen, only that station's cars count and carExists is not checked.
            // Otherwise every station is scanned, and a car is dropped when its late-departure
            // model is offered as available anywhere.
            if (vmBooking.getBooking().stationDetail != null) {
                if (station.id == vmBooking.getBooking().stationDetail?.id) {
                    station.cars?.forEach { car ->
                        if (car.lateDeparture != null) {
                            keys.add(car.lateDeparture?.nextAvailableDate ?: "")
                            items.add(car)
                        }
                    }
                }
            } else {
                station.cars?.forEach { car ->
                    if (car.lateDeparture != null && !carExists(car)) {
                        keys.add(car.lateDeparture?.nextAvailableDate ?: "")
                        items.add(car)
                    }
                }
            }
        }
        // Example: keys [d1, d2, d1] gives {d1: both d1 cars, d2: the single d2 car}.
        for (key in keys) {
            val value = items.filter { it.lateDeparture?.nextAvailableDate == key }
            result[key] = value
        }
        // Navigation happens while the recycler is being set up, and the empty map is still
        // returned to the adapter.
        if (result.isEmpty()) {
            finishFragment()
            if (vmBooking.getBooking().stationDetail != null) {
                addFragment(
                    SearchResultFragment.newInstance(
                        vmBooking.getBooking().stationDetail?.title ?: ""
                    )
                )
            } else {
                addFragment(SearchResultFragment())
            }
        }
        return sortCarsMap(result)
    }

    private fun sortCarsMap(data: HashMap<String, List<CarsModel>>): Map<String, List<CarsModel>> {
        val sortedData = LinkedHashMap<String, List<CarsModel>>()
        // Keys are sorted as plain strings, so the order follows the text of the date values.
        val sortedKeys = data.keys.sorted()
        sortedKeys.forEach { key ->
            val cars = data[key]!!
            sortedData[key] = cars
        }
        return sortedData
    }


    private fun isAllParamsSelected(): Boolean {
        // The stationDetail null check comes first, so the id comparison only applies to a real
        // station.
        return vmBooking.getBooking().departureTime != null &&
            vmBooking.getBooking().arrivalTime != null &&
            vmBooking.getBooking().stationDetail != null &&
            vmBooking.getBooking().stationDetail?.id != 0
    }

    // True when any station already offers the late-departure model as available
    private fun carExists(carModel: CarsModel): Boolean {
        var isExist = false
        stations.forEach {
            it.cars?.forEach { car ->
                if (car.available?.model == carModel.lateDeparture?.model) {
                    isExist = true
                }
            }
        }
        return isExist
    }

    private fun checkCar(data: CarsModel) {
        // A fully specified booking goes straight to confirmation; otherwise the user is sent to
        // pick a station for the car.
        if (isAllParamsSelected()) {
            addFragment(
                LateDepartureConfirmFragment.newInstance(
                    data
                )
            )
        } else {
            addFragment(
                StationLateDepartureRecommendFragment.newInstance(
                    data
                )
            )
        }
    }
}
