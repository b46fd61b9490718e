/*
 * Lists the bookable cars of the last search and writes the chosen one into the booking held by
 * the activity's BookingVM. onAttach injects and fetches that shared view model. initialize then
 * reads the search data, wires the clicks, fills the date and station panel and builds the list,
 * in that order. The list and both recommendation flags derive from stationChosen and
 * scopeStations, so changing either shifts all three together.
 */
package com.callalor.ui.home.car_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentCarSelectionBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.ui.adapters.CarAdapter
import com.callalor.ui.home.SearchResultFragment
import com.callalor.ui.home.recommendation.RecommendationCarsFragment
import com.callalor.ui.home.recommendation.RecommendationStationFragment
import com.callalor.utils.extensions.formatdf2
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.showHide
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The cars the last search found: at the chosen station, or one per model over all stations
 * when no station (or home delivery) is chosen. Choosing a car writes it into the booking; its
 * picture opens the car's sheet. Cars free a little later and the same model at other stations
 * are offered below; with nothing at all, the search result says so.
 */
class CarFragment : BaseFragment<FragmentCarSelectionBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Obtained through the activity's ViewModelProvider, so fragments of the same activity using
     * this factory get the same BookingVM instance.
     */
    private lateinit var vmBooking: BookingVM
    private lateinit var carAdapter: CarAdapter
    /**
     * Empty until initialize copies the search data in; every filter below works on this list.
     */
    private var stations: List<SearchResponse> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before vmFactory is read on the next line.
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarSelectionBinding {
        return FragmentCarSelectionBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // Loaded before initRecycler, which filters this list to build the cars and the hints.
        stations = sharedManager.searchData
        initClicks()
        setupViewDetails()
        initRecycler()
    }

    private fun initClicks() {
        binding.back.setTitle(R.string.home_booking_car_catalog)
        binding.back.setOnClickListener { finishFragment() }
        binding.btnLateDeparture.setOnClickListener { addFragment(RecommendationCarsFragment()) }
        binding.btnStationsRecommend.setOnClickListener { addFragment(RecommendationStationFragment()) }
    }

    private fun setupViewDetails() {
        val panel = binding.buttonPanel
        if (vmBooking.booking.departureTime != null) {
            panel.textDate.text =
                "${vmBooking.booking.departureTime?.formatdf2()} – ${vmBooking.booking.arrivalTime?.formatdf2()}"
        } else {
            panel.textDate.gone()
        }
        // Falls back to the user's preferred city name when the booking has no station.
        panel.textStation.text = vmBooking.booking.stationDetail?.title ?: sharedManager.userData.cityPrefs?.name
    }

    private fun initRecycler() {
        val cars = availableCars()
        // The callback's flag separates a picture tap, which opens the car's sheet, from any other
        // tap, which selects the car.
        carAdapter = CarAdapter { car, onImageClick ->
            if (onImageClick) addFragment(CarDetailFragment.newInstance(car)) else select(car)
        }
        carAdapter.setData(cars)
        binding.recycler.adapter = carAdapter
        // cars.size is passed twice: once to pick the plural form and once as the format argument.
        binding.carAvailability.text = resources.getQuantityString(R.plurals.cars_available, cars.size, cars.size)

        // True if any in-scope car has a lateDeparture value, even one that has no available
        // value.
        val lateDeparture = scopeStations().any { station -> station.cars?.any { it.lateDeparture != null } == true }
        // Needs a real station choice; then any other searched station with at least one available
        // car counts.
        val otherStations = stationChosen() &&
            stations.any { station -> station.id != vmBooking.booking.stationDetail?.id && station.cars?.any { it.available != null } == true }
        binding.containerLateDepartureRecommend.showHide(lateDeparture)
        binding.containerStationsCarRecommend.showHide(otherStations)
        // The station list is hidden unconditionally on this screen.
        binding.stationRecycler.gone()
        binding.containerRecommendation.showHide(lateDeparture || otherStations)

        // Nothing to offer: the search result tells the user no car is free.
        if (cars.isEmpty() && !lateDeparture && !otherStations) {
            // Closes this screen, then opens the result with the station title, or an empty title
            // when no station is set.
            finishFragment()
            addFragment(SearchResultFragment.newInstance(vmBooking.booking.stationDetail?.title ?: ""))
        }
    }

    /** A station is chosen unless none is, or the choice is home delivery. */
    private fun stationChosen() = vmBooking.booking.stationDetail != null && !vmBooking.booking.deliveryRequested

    /**
     * With a station chosen, keeps only the station whose id matches it, which yields none if the
     * search lacks it; otherwise keeps every station.
     */
    private fun scopeStations(): List<SearchResponse> =
        if (stationChosen()) stations.filter { it.id == vmBooking.booking.stationDetail?.id } else stations

    /** The available cars in scope, one per model when they come from several stations. */
    private fun availableCars(): List<CarsModel> {
        val cars = ArrayList<CarsModel>()
        scopeStations().forEach { station ->
            station.cars?.forEach { car ->
                if (car.available != null && (stationChosen() || cars.none { it.model == car.model })) cars.add(car)
            }
        }
        return cars
    }

    /** Same choice as the car's sheet makes. */
    private fun select(car: CarsModel) {
        // Mutates the shared booking in place, then assigns that same object to bookingLive.
        viewModel.bookingLive.value = vmBooking.booking.apply {
            model = car.model
            carId = car.available?.id.toString()
            carName = car.available?.name
            if (deliveryRequested) {
                // For home delivery the station comes from the car's location; if no searched
                // station has that id, stationDetail becomes null.
                stationDetail = stations.firstOrNull { it.id == car.location?.toInt() }
            }
        }
        finishFragment()
    }
}
