/*
 * Shows a detail screen for a drive-mode booking, with text about where the car is and how to
 * reach it, plus a Google map. The screen is built from a DrivemodeResponse passed in the
 * arguments, and initialize picks one of two layouts: a delivery layout when the booking has a
 * non-empty valet value, or a pickup layout built from the location's title, address, instructions
 * and metro stations. The delivery layout first requests the car status and waits for observeData
 * to receive it; the pickup layout goes straight on. Both paths reach getPermissions, which loads
 * the map only after fine location is granted.
 */
package com.callalor.ui.drive.tabs.drivemode

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.base.startInPackageOrAnyApp
import com.callalor.databinding.FragmentDmLocationDetailsBinding
import com.callalor.repository.models.models.Address
import com.callalor.repository.models.models.Response
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.car.CarInversStatus
import com.callalor.ui.adapters.CustomMapInfoWindow
import com.callalor.ui.adapters.MetroStationsAdapter
import com.callalor.utils.extensions.dialog
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.callalor.utils.utils.ImageUtils
import java.util.Locale

/**
 * Relies on the fragment being created through newInstance: the lateinit drivemodeData is set only
 * from the arguments, so a missing or null parcelable leaves it unset and the first read in
 * initialize throws.
 */
class DmLocationDetailsFragment :
    BaseFragment<FragmentDmLocationDetailsBinding>() {
    companion object {
        private const val DRIVEMODE_DATA = "drivemode_data"

        @JvmStatic
        fun newInstance(drivemodeData: DrivemodeResponse): DmLocationDetailsFragment {
            return DmLocationDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DRIVEMODE_DATA, drivemodeData)
                }
            }
        }
    }

    private lateinit var drivemodeData: DrivemodeResponse
    /**
     * Stays null until getMapAsync delivers the map, so every map call goes through a safe call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only when a successful CarInversStatus arrives; the delivery button and its click
     * handler read its position.
     */
    private var carStatus: CarInversStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelable<DrivemodeResponse>(DRIVEMODE_DATA)?.let { data ->
                drivemodeData = data
            }
        }

    }

    override fun setupViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentDmLocationDetailsBinding {
        return FragmentDmLocationDetailsBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        binding.btnBack.setOnClickListener {
            finishFragment()
        }

        observeData()
        // A null or empty valet both count as no delivery and lead to the pickup layout.
        if (drivemodeData.booking.valet != null && drivemodeData.booking.valet != "") {
            showProgress(true)
            // On this path the map is not loaded here; getPermissions runs only once observeData
            // receives a successful status.
            viewModel.getCarInversDetails(drivemodeData.booking.id)
            initDeliveryView()
        } else {
            // Missing coordinates fall back to 0.0, so the camera then centres on latitude 0,
            // longitude 0 rather than failing.
            getPermissions(drivemodeData.location.latitude ?: 0.0, drivemodeData.location.longitude ?: 0.0)
            initView()
        }
    }

    private fun observeData() {
        // Only CarInversStatus payloads are handled; any other data type on this stream is ignored
        // by the when.
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response.data) {
                is CarInversStatus -> {
                    showProgress(false)
                    if (response.success) {
                        binding.imgPlaceholder.gone()
                        // The camera centres on the car's reported position, or on 0,0 when the
                        // position is missing, while the marker still uses the booking location
                        // from setMarkers.
                        getPermissions(
                            response.data.position?.lat ?: 0.0,
                            response.data.position?.lon ?: 0.0
                        )
                        carStatus = response.data
                        if (carStatus?.position != null) binding.btnCarLocation.enable()
                    } else {
                       // A failed status keeps the placeholder visible and no map is loaded.
                       binding.imgPlaceholder.visible()
                    }
                }
            }
        }
    }

    private fun initDeliveryView() {
        binding.metroContainer.gone()
        binding.txtLevel.gone()
        binding.txtTitle.text = getString(R.string.home_delivery)
        binding.txtAddress.text = drivemodeData.booking.valet
        binding.txtAccessTitle.text = getString(R.string.dm_delivery)
        binding.txtAccess.text = getString(R.string.dm_delivery_info)

        binding.txtExitTitle.text = getString(R.string.dm_recovery)
        binding.txtExit.text = getString(R.string.dm_recovery_info)

        // When this runs, carStatus is normally still null because the request was only just sent.
        // The button is enabled again when a status with a position arrives. The click handler
        // checks the position again when tapped.
        if (carStatus?.position != null) binding.btnCarLocation.enable()
        else binding.btnCarLocation.disable()

        binding.btnCarLocation.setOnClickListener {
            if (carStatus?.position != null) {
                // Uses the standard geo URI form, in which the q parameter carries the car's
                // latitude and longitude as a comma-separated query, for example q=48.85,2.35.
                val gmmIntentUri =
                    Uri.parse("geo:0,0?q=${carStatus?.position?.lat ?: ""},${carStatus?.position?.lon ?: ""}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Targets the Google Maps app package; what happens when it is not installed
                // depends on startInPackageOrAnyApp.
                mapIntent.setPackage("com.google.android.apps.maps")
                startInPackageOrAnyApp(mapIntent)
            }
        }
    }

    private fun initView() {
        binding.btnCarLocation.gone()
        binding.txtTitle.text = drivemodeData.location.title
        // The English address is stored as a JSON string and is parsed into Address here and twice
        // more below, once for each field that is read.
        binding.txtAddress.text = Gson().fromJson(drivemodeData.location.address_en, Address::class.java).address
        // Floor and emplacement from the same parsed JSON are formatted into the dm_level string.
        binding.txtLevel.text = getString(
            R.string.dm_level,
            Gson().fromJson(drivemodeData.location.address_en, Address::class.java).floor,
            Gson().fromJson(drivemodeData.location.address_en, Address::class.java).emplacement
        )

        // Only French and Spanish have their own pickup text; every other device language falls
        // back to English.
        when (Locale.getDefault().language) {
            "fr" -> binding.txtAccess.text = drivemodeData.car.information?.pickupInstructionsFr
            "es" -> binding.txtAccess.text = drivemodeData.car.information?.pickupInstructionsEs
            else -> binding.txtAccess.text = drivemodeData.car.information?.pickupInstructionsEn
        }

        when (Locale.getDefault().language) {
            "fr" -> binding.txtExit.text = drivemodeData.location.exitInstructionsFr
            "es" -> binding.txtExit.text = drivemodeData.location.exitInstructionsEs
            else -> binding.txtExit.text = drivemodeData.location.exitInstructionsEn
        }

        drivemodeData.location.metroStation?.let {
            // Splitting an empty string gives one empty element, which the check below treats as
            // no stations; "A,B" gives two entries, and spaces after commas are kept.
            val metroList: List<String> = it.split(",")
            if (metroList.isNotEmpty() && metroList[0] != "") {
                binding.metroContainer.visible()
                binding.metroRecycler.adapter = MetroStationsAdapter(metroList)
            }
        }

    }

    private fun getPermissions(lat: Double, lng: Double) {
        // Asks for fine location through Dexter, and the map is shown only when it is granted.
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    loadMap(lat, lng)
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // A denial shows a dialog, and the last callback passed to it closes this
                    // fragment.
                    requireActivity().dialog(
                        "",
                        getString(R.string.location_permission_denied_title),
                        getString(R.string.okay), {}, { finishFragment() })
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    // Continues straight to the system prompt instead of showing a custom
                    // rationale first.
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }


    private fun loadMap(lat: Double, lng: Double) {
        // Reuses a map fragment already added under this tag, so later calls do not add a second
        // map to mapContainer.
        var fragment =
            childFragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment?

        if (fragment == null) {
            fragment = SupportMapFragment()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.mapContainer, fragment, "mapFragment")
            childFragmentManager.executePendingTransactions()
            fragmentTransaction.commit()
        }

        // Styling, markers and camera all wait for the asynchronous map, so nothing is drawn
        // before this callback runs.
        fragment.getMapAsync {
            googleMap = it
            // The second argument to CustomMapInfoWindow is passed as given; its meaning lies in
            // that adapter.
            googleMap?.setInfoWindowAdapter(CustomMapInfoWindow(requireContext(), 8))
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_map)
            )
            setMarkers()
            moveCamera(lat, lng)
        }
    }

    /**
     * Moves the camera at once, without animation, to a fixed zoom of 16.
     */
    private fun moveCamera(latitude: Double, longitude: Double) {
        val cameraPosition = CameraPosition.builder()
            .target(LatLng(latitude, longitude))
            .zoom(16f)
            .build()
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        googleMap?.setOnInfoWindowClickListener {
        }
    }

    private fun setMarkers() {
        // The marker always sits at the booking location, defaulting to 0,0 when a coordinate is
        // missing; the title and the parking_location snippet appear in the info window.
        googleMap?.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        drivemodeData.location.latitude ?: 0.0,
                        drivemodeData.location.longitude ?: 0.0
                    )
                )
                .title(drivemodeData.location.title)
                .snippet(drivemodeData.location.parking_location)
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
