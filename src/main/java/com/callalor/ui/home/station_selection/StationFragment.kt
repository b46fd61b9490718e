/*
 * Lists the rental stations for the current booking, lets the user pick one station or home
 * delivery, and writes the choice back into the shared BookingVM. initialize runs its steps in a
 * fixed order: it seeds currentLocation and starts the location permission check, builds the
 * adapter, loads stations from sharedManager, and then wires the search box. When model and
 * departure time are both set, the stations are narrowed to those offering the booked model.
 * locationsList is the shared working list: observeData fills it, setUpdateDataWithLocation
 * reorders it by distance, and the map button, the row clicks and the text search all read it.
 */
package com.callalor.ui.home.station_selection

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentStationBinding
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.repository.zendesk.ZendeskService
import com.callalor.ui.adapters.StationAdapter
import com.callalor.ui.home.SearchResultFragment
import com.callalor.utils.utils.RxEditText
import com.callalor.viewmodels.BookingVM
import com.callalor.viewmodels.SearchVM
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StationFragment : BaseFragment<FragmentStationBinding>() {

    private lateinit var vmSearch: SearchVM
    internal lateinit var vmBooking: BookingVM
    internal lateinit var mAdapter: StationAdapter
    /**
     * Replaced wholesale rather than edited in place, first by observeData and then by each
     * distance sort, so readers always see the latest assigned list.
     */
    internal var locationsList: MutableList<SearchResponse> = ArrayList()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Starts true and turns false only when the permission is denied; it is passed to the map
     * screen.
     */
    private var isLocationEnabled: Boolean = true
    /**
     * Assigned in getPermissions before any other step reads it, so the first distance sort has a
     * point to measure from even without a location fix.
     */
    private lateinit var currentLocation: Location
    /**
     * Set when the list is filtered to the stations offering the booked car model.
     */
    private var searchLocations: Boolean = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Both view models are scoped to the activity, so the booking edited here is the same
        // object the calling screens hold.
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)
        vmSearch = ViewModelProvider(requireActivity(), vmFactory).get(SearchVM::class.java)
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStationBinding {
        return FragmentStationBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // Must run first because it assigns currentLocation, which the map button and the sort at
        // the end of observeData use.
        getPermissions()
        setViews()
        observeData()
        initSearch()
    }

    private fun getPermissions() {

        //set arbitrary location
        currentLocation = Location("")
        currentLocation.latitude = 48.864716
        currentLocation.longitude = 2.349014


        // On grant, the last known location replaces the fixed point asynchronously and triggers
        // another sort. A rationale request simply continues without showing any explanation.
        Dexter.withContext(requireContext())
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    getCurrentLocAndMoveCamera()
                    isLocationEnabled = true
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    isLocationEnabled = false
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()

    }

    private fun setViews() {
        binding.back.setTitle(R.string.your_places)
        binding.back.setOnClickListener { finishFragment() }
        binding.switchMap.setOnClickListener {
            // The map screen receives the list in its current order, the location used for
            // sorting, and the permission flag.
            addFragment(StationMapFragment.newInstance(locationsList,currentLocation, isLocationEnabled))
        }
        mAdapter = StationAdapter({ item ->
            when {
                // In this branch the list is the model-filtered one, and carId is set to the car
                // of the booked model at the chosen station.
                vmBooking.booking.model != null && vmBooking.booking.departureTime != null -> {
                    if (item.title.isNotEmpty()) {
                        changeCarId(item.id ?: 0)
                        vmBooking.booking.stationDetail = item
                        vmBooking.booking.deliveryRequested = false
                    } else {
                        // Both calls scan the same list, so they return the same station. With no
                        // match they return a blank SearchResponse; if its id is null, changeCarId
                        // receives 0.
                        vmBooking.booking.deliveryRequested = true
                        vmBooking.booking.stationDetail = getLocationsByCarModel()
                        changeCarId(getLocationsByCarModel().id ?: 0)
                    }
                }
                // An empty title marks the delivery row. A new entry named for delivery with id 0
                // is stored.
                item.title.isEmpty() -> {
                    val delivery = SearchResponse()
                    delivery.title = getString(R.string.home_delivery)
                    delivery.id = 0
                    vmBooking.booking.deliveryRequested = true
                    vmBooking.booking.stationDetail = delivery
                }
                else -> {
                    vmBooking.booking.stationDetail = item
                    vmBooking.booking.deliveryRequested = false
                }
            }
            // Published before closing so that observers of the shared booking see the new
            // station.
            viewModel.bookingLive.value = vmBooking.booking
            finishFragment()
        }, { ZendeskService.showArticle(requireContext(), sharedManager, 4402403981970L) })
        binding.recycler.adapter = mAdapter
    }

    private fun observeData() {
        // toMutableList makes a new list, so later reassignments leave sharedManager's cached
        // results untouched.
        locationsList = viewModel.sharedManager.searchData.toMutableList()
        if (vmBooking.booking.model != null && vmBooking.booking.departureTime != null) {
            searchLocations = true
            val locationsWithCarModel = getLocationsWithCarModel()
            locationsList = locationsWithCarModel.toMutableList()
            mAdapter.setData(
                vmBooking.booking.departureTime!!,
                vmBooking.booking.arrivalTime!!,
                locationsWithCarModel,viewModel.sharedManager.userData)
            //if no list data, go back to the cars list and reset the car not available
            if (locationsWithCarModel.isEmpty()) {
                viewModel.bookingLive.value = vmBooking.booking.removeCarInfo()
                finishFragment()
                addFragment(SearchResultFragment.newInstance(""))
            }
        } else if (!searchLocations) {
            // Without a model, every cached station is shown. If departure or arrival time is
            // missing, the !! throws and the catch closes the screen.
            try {
                mAdapter.setData(
                    vmBooking.booking.departureTime!!,
                    vmBooking.booking.arrivalTime!!,
                    locationsList,viewModel.sharedManager.userData)
            } catch (e: NullPointerException) {
                finishFragment()
            }
        }
        // Sorts using the fixed starting point, or using a real fix if one has already arrived.
        setUpdateDataWithLocation(currentLocation)
    }

    /**
     * Filters the list to display the car according to the model: for example if you select Audi, you only see stations that has Audi car
     */
    private fun getLocationsWithCarModel(): ArrayList<SearchResponse> {
        // A station is added once if any of its cars matches the booked model.
        val list = ArrayList<SearchResponse>()
        locationsList.forEach { response ->
            if (response.cars?.any { it.available?.model == vmBooking.booking.model } == true) {
                list.add(response)
            }
        }
        return list
    }

    /**
     * Returns the last station in list order that has a car of the booked model whose location
     * converts to that station's id. Stations whose matching car names another location are
     * skipped, and a blank SearchResponse comes back if nothing matches.
     */
    private fun getLocationsByCarModel(): SearchResponse {
        var searchResponse = SearchResponse()
        locationsList.forEach { response ->
            response.cars?.forEach {
                when (it.available?.model) {
                    vmBooking.booking.model ->
                        if (response.id == it.location?.toInt()) {
                            searchResponse = response
                        }
                }
            }
        }
        return searchResponse
    }

    private fun changeCarId(stationId: Int) {
        // Looks the station up in vmSearch's data, not in locationsList. Every car of the booked
        // model overwrites carId, so the last one wins.
        vmSearch.getSearchData().forEach { res ->
            if (stationId == res.id) {
                res.cars?.forEach {
                    when (it.available?.model) {
                        vmBooking.booking.model -> vmBooking.booking.carId = it.available!!.id.toString()
                    }
                }
            }
        }
    }

    private fun getCurrentLocAndMoveCamera() {
        // lastLocation can deliver null when no fix is cached; in that case the fixed starting
        // point stays in use.
        if (context != null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    currentLocation = location
                    isLocationEnabled = true
                    // Re-sorts and redisplays the list with the real fix.
                    setUpdateDataWithLocation(location)
                }
            }
        }
    }

    /**
     * Sort data base on distance between station's location and my current location,
     * list to closest to farthest
     */
    private fun setUpdateDataWithLocation(location: Location) {
        // Keys are indices into locationsList and values are distances in km, so the sort can map
        // back to stations.
        val distanceKm = HashMap<Int, Double>()
        val numberOfLocations = locationsList.size
        for (i in 0 until numberOfLocations) {
            val locationTo = locationsList[i]
            val stationLocation = Location("")
            // Missing coordinates default to 0.0, so such a station is measured to that point.
            stationLocation.latitude = locationTo.latitude ?: 0.0
            stationLocation.longitude = locationTo.longitude ?: 0.0
            val distance = location.distanceTo(stationLocation).toDouble()
            // distanceTo gives metres; for example, 2500 m is stored as 2.5.
            distanceKm[i] = distance / 1000
        }
        val sortedDistance = sortByValue(distanceKm)
        val list = ArrayList<SearchResponse>()
        sortedDistance.forEach {
            // For example, distances {0: 3.1, 1: 0.8, 2: 1.5} rebuild the list as stations 1, 2,
            // 0, with each distance written onto its entry.
            val locationTo = locationsList[it.key]
            locationTo.distance = it.value
            list.add(locationTo)
        }
        locationsList = list
        // The sorted list is the one shown, closest first.
        vmBooking.booking.departureTime?.let { mAdapter.setData(it, vmBooking.booking.arrivalTime!!, locationsList, sharedManager.userData) }
    }

    private fun <K, V : Comparable<V>> sortByValue(unsortedMap: Map<K, V>): Map<K, V> {
        val list = LinkedList(unsortedMap.entries)
        // Collections.sort is stable, so stations at equal distance keep their original index
        // order.
        Collections.sort(list, kotlin.Comparator { (_, value1), (_, value2) -> value1.compareTo(value2) })
        val sortedMap = LinkedHashMap<K, V>()
        list.forEach {
            sortedMap[it.key] = it.value
        }
        return sortedMap
    }

    private fun initSearch() {
        // The 300 ms debounce emits only after typing pauses. Text of 3 or more characters shows
        // the filtered list, and shorter text restores the full list in its current sorted order.
        RxEditText.getTextWatcherObservable(binding.locationEdt).debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { text: String ->
                if (text.length >= 3) {
                    mAdapter.setData(
                        vmBooking.booking.departureTime!!,
                        vmBooking.booking.arrivalTime!!,
                        filter(text), sharedManager.userData
                    )
                } else {
                    mAdapter.setData(
                        vmBooking.booking.departureTime!!,
                        vmBooking.booking.arrivalTime!!,
                        locationsList, sharedManager.userData
                    )

                }
            }

    }

    /**
     * A case-insensitive substring match on title using the default locale. For example, "gar"
     * matches "North Garage". Results keep the distance order of locationsList.
     */
    internal fun filter(text: String): ArrayList<SearchResponse> {
        val list = ArrayList<SearchResponse>()
        locationsList.forEach {
            if (lowerCase(it.title).contains(lowerCase(text))) {
                list.add(it)
            }
        }
        return list
    }

    private fun lowerCase(value: String): String {
        return value.lowercase(Locale.getDefault())
    }
}
