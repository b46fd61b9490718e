/*
 * Shows one rental car's details and lets the user pick it for the current booking. The car
 * arrives as a parcelable argument through newInstance, is read in onCreate, and fills the brand,
 * images, description and option grid once the view is set up. Tapping select copies the car's
 * model, id and name into the activity-scoped BookingVM's booking, adds a matching station when
 * delivery is requested, and posts the result to bookingLive.
 */
package com.callalor.ui.home.car_selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentCarDetailBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.ui.adapters.CarDetailsOptionAdapter
import com.callalor.utils.extensions.buildUrl
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.loadImage
import com.callalor.utils.extensions.visible
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CarDetailFragment : BaseFragment<FragmentCarDetailBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var optionsAdapter: CarDetailsOptionAdapter
    /**
     * Set only when the argument holds a car, so the fragment must be built through newInstance
     * before initialize or select read it.
     */
    private lateinit var carDetails: CarsModel
    private lateinit var vmBooking: BookingVM
    /**
     * Starts empty and is filled by observeData; select looks up the delivery station here.
     */
    private var stations: List<SearchResponse> = listOf()

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCarDetailBinding = FragmentCarDetailBinding.inflate(inflater, container, false)

    override fun initialize() {
        // The adapter has to exist before setDisplayedData calls setData on it, or the lateinit
        // access throws.
        initOptionsAdapter()
        initClicks()
        setDisplayedData()
        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            carDetails = it.getParcelable(CAR_DETAILS) ?: return@let
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Scoping the provider to the activity makes every fragment of that activity share one
        // BookingVM, which is where select finds the booking it edits. Injection has to run first
        // so vmFactory is set.
        vmBooking = ViewModelProvider(requireActivity(), vmFactory)[BookingVM::class.java]
    }

    private fun initOptionsAdapter() {
        optionsAdapter = CarDetailsOptionAdapter()
        // Two columns, so for example four options fill two rows.
        binding.optionsGrid.layoutManager = GridLayoutManager(context, 2)
        binding.optionsGrid.adapter = optionsAdapter
    }

    private fun initClicks() {
        binding.imgBack.setOnClickListener {
            finishFragment()
        }

        binding.selectBottom.setOnClickListener {
            select()
        }
    }

    private fun select() {
        // The booking object is changed in place and then posted, so observers of bookingLive get
        // the same instance that vmBooking holds.
        viewModel.bookingLive.value = vmBooking.booking.apply {
            if (deliveryRequested){
                model = carDetails.model
                carId = carDetails.available?.id.toString()
                carName = carDetails.available?.name
                // Compares the car's location, converted to Int, with each station id and takes
                // the first match, or null when none matches or the list is still empty.
                stationDetail = stations.firstOrNull { it.id == carDetails.location?.toInt()  }
            }else{
                model = carDetails.model
                carId = carDetails.available?.id.toString()
                carName = carDetails.available?.name
            }
        }
        // Leaves this screen once the choice has been stored.
        popInclusive()
    }

    private fun observeData() {
        stations = sharedManager.searchData
    }


    private fun setDisplayedData() {
        binding.carBrand.text = carDetails.available?.brand
        binding.carModel.text = carDetails.available?.name
        // Joins the minimum age and the licence requirement with " / ", each formatted through its
        // own string resource.
        binding.txtAge.text =
            "${getString(R.string.car_screen_minimum_age, carDetails.available?.requireAge)} / ${
                getString(
                    R.string.car_screen_driver_license_age,
                    carDetails.available?.driverObligations
                )
            }"
        binding.txtKm.text = "${getString(R.string.car_screen_km_price)} ${
            getString(
                R.string.euro_price,
                carDetails.available?.kmPrice
            )
        }"

        // Images named "BWM" or "Mercedes" keep the layout's scale type, and all others are
        // centered inside the view.
        if (carDetails.available?.image == "BWM" ||
            carDetails.available?.image == "Mercedes"
        ) {
        }else{
            binding.secondImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        // The close-up view is shown only when it has a path, so a null or blank value hides the
        // image instead of loading an empty URL.
        if (!carDetails.available?.imageFrontSideClose.isNullOrEmpty()) {
            binding.secondImage.visible()
            binding.secondImage.loadImage(buildUrl(carDetails.available?.imageFrontSideClose))
        } else {
            binding.secondImage.gone()
        }
        binding.firstImage.loadImage(buildUrl(carDetails.available?.imageFrontSide))
        binding.thirdImage.loadImage(buildUrl(carDetails.available?.imageCarSide))
        binding.desc.text = carDetails.available?.description



        // Chips are added in a fixed order: transmission, seats, GPS, CarPlay, sunroof, tires.
        // Each is added only when present, so a car with only seats = 5 and a GPS text shows two
        // chips, which fill one row.
        val items: MutableList<OptionItem> = ArrayList()
        carDetails.available?.options?.transmission.let {
            if (!it.isNullOrEmpty()) {
                items.add(OptionItem(it, R.drawable.ic_option_gears))
            }
        }
        carDetails.available?.seats.let {
            if (it != null) {
                items.add(
                    OptionItem(
                        getString(R.string.car_screen_passenger, it.toString()),
                        R.drawable.ic_option_passangers
                    )
                )
            }
        }
        carDetails.available?.options?.gps.let {
            if (!it.isNullOrEmpty()) {
                items.add(OptionItem(it, R.drawable.ic_option_gps))
            }
        }
        carDetails.available?.options?.carPlay.let {
            if (!it.isNullOrEmpty()) {
                items.add(OptionItem(it, R.drawable.ic_option_car_play))
            }
        }
        carDetails.available?.options?.sunroof.let {
            if (!it.isNullOrEmpty()) {
                items.add(OptionItem(it, R.drawable.ic_option_toit))
            }
        }
        carDetails.available?.options?.seasonsTires.let {
            if (!it.isNullOrEmpty()) {
                items.add(OptionItem(it, R.drawable.ic_option_pneus))
            }
        }

        optionsAdapter.setData(items)
    }

    companion object {
        /**
         * The same key is used to write the car in newInstance and to read it in onCreate.
         */
        private const val CAR_DETAILS = "carDetails"

        @JvmStatic
        fun newInstance(carDetails: CarsModel): CarDetailFragment {
            return CarDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CAR_DETAILS, carDetails)
                }
            }
        }
    }
}
