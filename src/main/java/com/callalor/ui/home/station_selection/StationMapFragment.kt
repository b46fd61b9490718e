/*
 * Shows a list of stations as markers on a Google map and lets the user pick one by tapping a
 * marker's info window. newInstance stores the stations and the current location in
 * companion-object fields before building the fragment, so every instance reads the same data and
 * newInstance must run before the map loads. initialize adds or reuses a child SupportMapFragment.
 * When the map is ready, the fragment styles it, adds one marker per station and centres on the
 * stored location. Choosing a station writes it into the activity-scoped booking and publishes it
 * through bookingLive.
 */
package com.callalor.ui.home.station_selection

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentStationMapBinding
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.ui.adapters.CustomMapInfoWindow
import com.callalor.utils.utils.ImageUtils
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class StationMapFragment : BaseFragment<FragmentStationMapBinding>() {

    private lateinit var vmBooking: BookingVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        val activityVm = requireActivity() as ViewModelStoreOwner
        // The owner is the activity, so any fragment that asks the activity's store for BookingVM
        // gets this same instance and sees the station chosen here.
        vmBooking = ViewModelProvider(activityVm, vmFactory).get(BookingVM::class.java)
    }

    private var googleMap: GoogleMap? = null

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentStationMapBinding =
        FragmentStationMapBinding.inflate(inflater, container, false)

    override fun initialize() {
        loadMap()
        setViews()
    }

    private fun setViews() {
        binding.back.apply {
            setTitle(R.string.your_places)
            setOnClickListener { finishFragment() }
        }
    }

    private fun loadMap() {
        // Looking the map fragment up by tag reuses one already attached under "mapFragment"
        // instead of adding a second map to the container.
        var mapFragment =
            childFragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            ft.add(R.id.mapContainer, mapFragment, "mapFragment")
            childFragmentManager.executePendingTransactions()
            ft.commit()
        }
        // The markers, camera and click listener need a ready GoogleMap, so all of that work runs
        // inside this callback.
        mapFragment.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap?.setInfoWindowAdapter(CustomMapInfoWindow(requireContext(), 0))
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.style_map
                )
            )
            setMarkers()
            // currentLocation is lateinit, so reading it here throws if newInstance was never
            // called to set it.
            moveCamera(currentLocation.latitude, currentLocation.longitude)
        }
    }

    /**
     * Zoom 12 frames roughly a city area around the given point.
     */
    private fun moveCamera(lat: Double, lon: Double) {
        val cameraPosition = CameraPosition.builder()
            .target(LatLng(lat, lon)).zoom(12f)
            .build()
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // An info-window tap is mapped back to its station by marker title. An untitled marker is
        // looked up with an empty string.
        googleMap?.setOnInfoWindowClickListener { marker ->
            chooseLocation(findLocationByTitle(marker.title ?: ""))
        }

    }

    private fun setMarkers() {
        // Markers are added in list order. A station with a null latitude or longitude is placed
        // at 0.0 on that axis.
        for (i in mLocationsData.indices) {
            val currentStation =
                mLocationsData[i]
            googleMap?.addMarker(MarkerOptions()
                .position(
                    LatLng(
                        currentStation.latitude ?: 0.0,
                        currentStation.longitude ?: 0.0
                    ))
                .title(currentStation.title)
                .snippet(
                    currentStation.parkingLocation
                )
                .icon(
                    ImageUtils.BitmapDescriptorFromDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_map_marker,
                            context?.theme
                        )
                    )
                )
            )
        }
    }

    /**
     * Returns the first station whose title matches, so duplicate titles always resolve to the
     * earliest entry. If nothing matches, indexing the empty result throws
     * IndexOutOfBoundsException.
     */
    private fun findLocationByTitle(title: String): SearchResponse =
        mLocationsData.filter { it.title == title }[0]

    private fun chooseLocation(bay: SearchResponse) {
        vmBooking.booking.apply {
            stationDetail = bay
        }
        // The shared booking object is pushed to bookingLive after stationDetail is set, so
        // observers receive it with the new station already in place.
        viewModel.bookingLive.value = vmBooking.booking
        finishFragment()
        finishFragment()
    }

    companion object {
        /**
         * These fields live on the companion object, so they are shared by all instances and keep
         * their last values until newInstance is called again.
         */
        private var mLocationsData: List<SearchResponse> = emptyList()
        private var isLocationEnabled: Boolean = true
        private lateinit var currentLocation: Location

        fun newInstance(
            mLocationsData: List<SearchResponse>,
            currentLocation: Location,
            isLocationEnabled: Boolean
        ): StationMapFragment {
            this.mLocationsData = mLocationsData
            this.currentLocation = currentLocation
            this.isLocationEnabled = isLocationEnabled
            return StationMapFragment()
        }
    }
}
