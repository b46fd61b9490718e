/*
 * Runs the home screen's booking search. A bottom sheet lists the chosen city, dates, station and
 * car, and tapping a row opens the fragment that edits that value. Booking state lives in
 * activity-scoped view models that those fragments share. Each time bookingLive emits,
 * setDataToViews stores the booking, rebuilds the rows and picks the next step from the fields
 * that are set. Once dates, model and station are all present, bookCar is called. The matching
 * bookCarLive emission then copies the booking into vmBookingTemp, clears the search and opens
 * BookingContainerFragment.
 */
package com.callalor.ui.home

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentHomeBinding
import com.callalor.repository.models.classes.BookingInformation
import com.callalor.repository.models.models.booking.BookingGetCar
import com.callalor.repository.models.models.booking.BookingRequestFromFragment
import com.callalor.repository.models.models.searches.CarDetails
import com.callalor.repository.models.models.searches.CarRequest
import com.callalor.repository.models.models.searches.CarRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.adapters.SearchAdapter
import com.callalor.ui.home.booking.BookingContainerFragment
import com.callalor.ui.home.car_selection.CarFragment
import com.callalor.ui.home.date_selection.DateFragment
import com.callalor.ui.home.station_selection.StationFragment
import com.callalor.ui.profile.preferences.CitiesFragment
import com.callalor.utils.extensions.formatdf
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.visible
import com.callalor.utils.utils.BatchTagPlan
import com.callalor.utils.utils.BirthdateUtil
import com.callalor.viewmodels.BookingTempVM
import com.callalor.viewmodels.BookingVM
import com.callalor.viewmodels.SearchVM
import dagger.android.support.AndroidSupportInjection
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Loaded on first access, which happens in the delayed callback of initBehavior, once a
     * context is available.
     */
    private val slideIn: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.home_slide_in) }
    private val fadeIn: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), R.anim.home_fade_in) }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private lateinit var vmBooking: BookingVM
    private lateinit var vmSearch: SearchVM
    /**
     * Receives the copied booking in redirectToBookingFlow, for BookingContainerFragment to
     * continue from.
     */
    private lateinit var vmBookingTemp: BookingTempVM

    private lateinit var searchAdapter: SearchAdapter

    /**
     * Assigned in initBehavior; openBottomSheet depends on it being set first.
     */
    private lateinit var behavior: BottomSheetBehavior<LinearLayout>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the lookups below, because vmFactory is only assigned by it.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so these instances are shared with the selection fragments
        // opened from here and outlive this fragment's view.
        vmBooking = ViewModelProvider(requireActivity(), vmFactory)[BookingVM::class.java]
        vmSearch = ViewModelProvider(requireActivity(), vmFactory)[SearchVM::class.java]
        vmBookingTemp = ViewModelProvider(requireActivity(), vmFactory)[BookingTempVM::class.java]
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: the adapter must exist before initViews calls setData, and behavior must be
     * set before any click or emission opens or closes the sheet.
     */
    override fun initialize() {
        initBehavior()
        initRecycler()
        initViews()
        observeData()
    }

    private fun initBehavior() {
        behavior = BottomSheetBehavior.from(binding.bottomSheetHomeBooking.bottomSheetLayout)
        // After 300 ms the back button and content are shown and animated; any exception raised
        // while touching the views is printed and swallowed.
        Handler().postDelayed({
            try {
                binding.backButton.visible()
                binding.content.visible()
                binding.backButton.startAnimation(slideIn)
                binding.content.startAnimation(fadeIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 300L)
    }

    private fun initViews() {
        // Tapping the sheet's top collapses it and resets the booking and search data. It then
        // redraws the rows, which now only show city and date because searchData is empty.
        binding.bottomSheetHomeBooking.topContainer.setOnClickListener {
            openBottomSheet(false)
            vmBooking.booking.removeBookingInfo()
            vmSearch.searchData = listOf()
            setDataToViews(vmBooking.booking)
        }
        binding.bottomBooking.setOnClickListener {
            // The sheet expands only when isUserOlderThen(21, sharedManager) returns true;
            // otherwise a dialog shows user_age_message under the app name.
            if (BirthdateUtil.isUserOlderThen(21, sharedManager)) {
                openBottomSheet(true)
            } else {
                showDialogMessage(getString(R.string.app_name), getString(R.string.user_age_message))
            }
        }

        // With no city preference the row reads "City"; a preference whose name is null throws at
        // the !!.
        val city = sharedManager.userData.cityPrefs?.let { it.name!! } ?: "City"
        // Only departureTime decides between the formatted "departure / arrival" text and the
        // placeholder string.
        val date =
            if (vmBooking.booking.departureTime != null)
                "${vmBooking.booking.departureTime?.formatdf()} / ${vmBooking.booking.arrivalTime?.formatdf()}"
            else
                getString(R.string.home_booking_dialog_date_textview_nodata)
        val car =
            if (vmBooking.booking.carName != null)
                vmBooking.booking.carName
            else
                getString(R.string.home_booking_dialog_car_textview_nodata)
        val station =
            if (vmBooking.booking.stationDetail != null)
                vmBooking.booking.stationDetail?.title
            else
                getString(R.string.home_booking_dialog_parking_textview_nodata)
        // With no search data only city and date rows appear. With data, a searchPreferences type
        // of "car" puts car before station; a null preference or any other type puts station
        // first.
        val finaldata =
            if (vmSearch.searchData.isNotEmpty()) {
                if (sharedManager.searchPreferences == null) {//booking without filters
                    listOf(city, date, station, car)
                } else {
                    if (sharedManager.searchPreferences?.type == "car")
                        listOf(city, date, car, station) //car click
                    else
                        listOf(city, date, station, car) // station click
                }
            } else listOf(city, date)
        searchAdapter.setData(finaldata)
    }


    private fun initRecycler() {
        // Branches on the same searchPreferences type as initViews. When it is "car", tag 2 opens
        // CarFragment and tag 3 StationFragment, matching the car-first row order; otherwise the
        // two are swapped.
        searchAdapter = SearchAdapter {
            if (sharedManager.searchPreferences?.type == "car") {
                when (it.tag) {
                    0 -> openFragment(CitiesFragment())
                    1 -> openFragment(DateFragment())
                    2 -> {
                        if (vmBooking.booking.departureTime != null)
                            openFragment(CarFragment())
                        else
                            openFragment(CarFragment())
                    }
                    3 -> {
                        if (vmBooking.booking.carName != null)
                            openFragment(StationFragment())
                        else
                            openFragment(StationFragment())
                    }
                }
            } else {
                when (it.tag) {
                    0 -> openFragment(CitiesFragment())
                    1 -> openFragment(DateFragment())
                    2 -> {
                        if (vmBooking.booking.departureTime != null)
                            openFragment(StationFragment())
                        else
                            openFragment(StationFragment())
                    }
                    3 -> {
                        if (vmBooking.booking.stationDetail != null)
                            openFragment(CarFragment())
                        else
                            openFragment(CarFragment())
                    }
                }
            }
        }
        binding.bottomSheetHomeBooking.recyclerSearch.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.bottomSheetHomeBooking.recyclerSearch.adapter = searchAdapter
    }

    private fun observeData() {

        // Reset on each setup, so a bookCarLive value redelivered to the new observer is ignored
        // until this view issues its own request.
        vmBooking.booking.bookingRequested = false

        // Dropping observers already tied to this view owner keeps a repeated setup from
        // registering a second observer.
        viewModel.bookCarLive.removeObservers(viewLifecycleOwner)
        viewModel.bookCarLive.observe(viewLifecycleOwner, Observer<BookingGetCar?> {
            // The progress started in doBookingRequest is hidden for any emission, even one that
            // is then ignored.
            showProgress(false)
            // Redirects only for a non-null result requested from HOME while this fragment's flag
            // is set. The flag is cleared afterwards, so the same value is not handled twice.
            if (vmBooking.booking.bookingRequested && it != null && it.fragment == BookingRequestFromFragment.HOME) {
                redirectToBookingFlow(it.car)
                vmBooking.booking.bookingRequested = false
            }

        })

        viewModel.bookingLive.removeObservers(viewLifecycleOwner)
        viewModel.bookingLive.observe(viewLifecycleOwner, Observer<BookingInformation> {
            setDataToViews(it)
        })

        // A successful UserResp rebuilds the rows, which re-reads the city from
        // sharedManager.userData.
        viewModel.data.observe(viewLifecycleOwner, Observer {
            if (it.success) {
                if (it.data is UserResp)
                    initViews()
            }
        })

    }

    private fun openBottomSheet(open: Boolean) {
        behavior.state =
            if (open) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Posting addFragment with zero delay defers the transaction until the current click or
     * LiveData callback has returned.
     */
    private fun openFragment(fragment: Fragment) {
        Handler().postDelayed({
            addFragment(fragment)
        }, 0)

    }

    /**
     * Stores the booking, then reapplies listeners and rows through initViews. The first matching
     * branch of the when wins. Example: dates and a model set but no station → StationFragment
     * opens and step 2 is tracked. Dates and a station but no model → CarFragment and step 3. A
     * model and a station without dates → DateFragment.
     */
    private fun setDataToViews(bookingInformation: BookingInformation) {
        vmBooking.booking = bookingInformation
        initViews()

        val booking = vmBooking.booking

        when {
            booking.departureTime != null && booking.model != null && booking.stationDetail != null -> {
                // With every required field present, the car request is sent; bookingRequested
                // lets the bookCarLive observer accept the answer.
                doBookingRequest()
                booking.bookingRequested = true
            }
            booking.departureTime != null && booking.model != null -> {
                openFragment(StationFragment())
                // The "Paris" and now() fallbacks only fill the tracking event; the booking itself
                // is not changed.
                BatchTagPlan.eventValidatedBookingStep(
                    2,
                    sharedManager.userData.cityPrefs?.name ?: "Paris",
                    vmBooking.booking.departureTime ?: LocalDateTime.now(),
                    vmBooking.booking.arrivalTime ?: LocalDateTime.now(),
                    "",
                    booking.model ?: "",
                    false,
                    ""
                )
                booking.bookingRequested = false
            }
            booking.departureTime != null && booking.stationDetail != null -> {
                openFragment(CarFragment())
                BatchTagPlan.eventValidatedBookingStep(
                    3,
                    sharedManager.userData.cityPrefs?.name ?: "Paris",
                    vmBooking.booking.departureTime ?: LocalDateTime.now(),
                    vmBooking.booking.arrivalTime ?: LocalDateTime.now(),
                    booking.stationDetail?.title ?: "",
                    "",
                    false,
                    ""
                )
                booking.bookingRequested = true
            }
            booking.model != null && booking.stationDetail != null -> {
                openFragment(DateFragment())
                booking.bookingRequested = false
            }
        }
    }

    /**
     * Builds the request from vmBooking.booking, formatting both times with formatdf1 and tagging
     * it HOME so that only this fragment's observer redirects. Progress stays visible until
     * bookCarLive emits.
     */
    private fun doBookingRequest() {
        showProgress(true)
        viewModel.bookCar(
            CarRequest(
                car = CarRequestDetail(
                    startDate = vmBooking.booking.departureTime?.formatdf1(),
                    endDate = vmBooking.booking.arrivalTime?.formatdf1(),
                    model = vmBooking.booking.model,
                    location = vmBooking.booking.stationDetail?.id,
                    carId = vmBooking.booking.carId,
                    recommendation = vmBooking.booking.recommendation
                )
            ), BookingRequestFromFragment.HOME
        )
    }

    /**
     * Copies the search fields into vmBookingTemp, with model and carId taken from the returned
     * car (its id converted to a string). It then collapses the sheet, opens
     * BookingContainerFragment and clears the home search.
     */
    private fun redirectToBookingFlow(carDetail: CarDetails) {
        vmBookingTemp.booking.apply {
            departureTime = vmBooking.booking.departureTime
            arrivalTime = vmBooking.booking.arrivalTime
            stationDetail = vmBooking.booking.stationDetail
            carName = vmBooking.booking.carName
            options = vmBooking.booking.options
            bookingRequested = vmBooking.booking.bookingRequested

            searchedCar = carDetail
            model = carDetail.model
            carId = carDetail.id.toString()

            deliveryRequested = vmBooking.booking.deliveryRequested
        }
        openBottomSheet(false)
        openFragment(BookingContainerFragment())

        // Must come after the copy above, since that copy reads each field from vmBooking.booking.
        // setDataToViews then redraws the sheet for the emptied booking.
        vmBooking.booking.removeBookingInfo()
        vmSearch.searchData = listOf()
        setDataToViews(vmBooking.booking)
    }

    /**
     * The view models outlive this view, so the search is cleared here and the next visit to home
     * starts empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        vmBooking.booking.removeBookingInfo()
        vmSearch.searchData = listOf()
    }

}
