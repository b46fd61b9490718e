/*
 * Lets the user pick rental options for a searched car (extra kilometres on a slider, a protection
 * tier from a list, and an optional additional driver checked by licence number) and keeps a
 * running total price. Choices are written into the booking held by the activity-scoped
 * BookingTempVM, so later booking screens read them from there. initialize calls start; if no car
 * is stored yet, it requests one with bookCar, and observeData reruns start and initClicks once
 * the HOME-tagged result arrives. start asks for kilometre settings and observes viewModel.data,
 * which carries both those settings and driver-check answers. Every change to a price component
 * ends in updatePrice.
 */
package com.callalor.ui.home.booking.options_selection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentOptionsSelectionBinding
import com.callalor.repository.models.classes.BookingOptions
import com.callalor.repository.models.models.booking.AdditionalDriverCheckRequest
import com.callalor.repository.models.models.booking.AdditionalDriverCheckRequestDetail
import com.callalor.repository.models.models.booking.AdditionalDriverCheckResponse
import com.callalor.repository.models.models.booking.BookingRequestFromFragment
import com.callalor.repository.models.models.booking.CautionData
import com.callalor.repository.models.models.booking.KMPADetailResp
import com.callalor.repository.models.models.booking.KMPAResponse
import com.callalor.repository.models.models.searches.CarRequest
import com.callalor.repository.models.models.searches.CarRequestDetail
import com.callalor.repository.zendesk.ZendeskService
import com.callalor.ui.BottomNavScreen
import com.callalor.ui.adapters.CautionAdapter
import com.callalor.ui.home.booking.BookingContainerFragment
import com.callalor.ui.home.date_selection.DateFragment
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.callalor.utils.extensions.invisible
import com.callalor.utils.extensions.showHideWithAnim
import com.callalor.utils.utils.BirthdateUtil
import com.callalor.viewmodels.BookingTempVM
import com.callalor.viewmodels.SearchVM

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.threeten.bp.temporal.ChronoUnit

class OptionsSelectionFragment : BaseFragment<FragmentOptionsSelectionBinding>() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity rather than the fragment, so the same booking and search data are
     * shared with the other booking screens.
     */
    private lateinit var vmBooking: BookingTempVM
    private lateinit var vmSearch: SearchVM

    /**
     * Base rental price without options. updatePrice adds kmPrice, cautionPrice and, if needed,
     * deliveryPrice to it.
     */
    private var price = 0.0
    private var deliveryPrice = 0.0
    private var cautionPrice = 0.0
    private var kmPrice = 0.0
    /**
     * Extra kilometres taken from the slider value, always a multiple of its 50 km step.
     */
    private var kmAdd = 0
    /**
     * Mirrors the additional-driver switch. Only when true does onContinueClick copy the driver's
     * name and licence into the options.
     */
    private var switchChecked = false

    /**
     * Assigned only when a successful KMPA response arrives, with an empty KMPADetailResp if the
     * response carries none.
     */
    private lateinit var kmpaResp: KMPADetailResp
    private var mCautionList: MutableList<CautionData> = mutableListOf()
    private lateinit var mAdapter: CautionAdapter
    private lateinit var cautionItem: CautionData
    /**
     * A non-empty name means a driver was verified by the server. The switch listener relies on
     * this to show the result instead of the entry field again.
     */
    private var driverLicence = ""
    private var name = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the ViewModelProvider calls, because vmFactory is a lateinit filled by
        // injection.
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory)[BookingTempVM::class.java]
        vmSearch = ViewModelProvider(requireActivity(), vmFactory)[SearchVM::class.java]
        // Later writes go through options?., so without a non-null options object they would
        // silently do nothing.
        if (vmBooking.getBooking().options == null) {
            vmBooking.getBooking().options = BookingOptions()
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOptionsSelectionBinding = FragmentOptionsSelectionBinding.inflate(inflater, container, false)

    override fun initialize() {
        try {
            // start returns false when the booking has no searchedCar. The car is then fetched
            // first, tagged HOME so that only this screen's observer reacts to the result.
            if (!start()) {
                // Gates the bookCarLive observer so that it ignores values that were not requested
                // from here.
                vmBooking.getBooking().bookingRequested = true
                showProgressWithBck(true)
                viewModel.bookCar(
                    CarRequest(
                        CarRequestDetail(
                            vmBooking.getBooking().departureTime?.formatdf1(),
                            vmBooking.getBooking().arrivalTime?.formatdf1(),
                            vmBooking.getBooking().model,
                            vmBooking.getBooking().stationDetail?.id,
                            vmBooking.getBooking().carId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            vmBooking.getBooking().recommendation,
                            null
                        )
                    ), BookingRequestFromFragment.HOME
                )
                observeData()
            } else
                initClicks()
        }catch (e: NullPointerException){
            closeFragment()
            addFragment(DateFragment())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun start(): Boolean {
        // Falls back to 50.0 when the user data carry no delivery price.
        deliveryPrice = sharedManager.getUserData().deliveryPrice ?: 50.0
        val car = vmBooking.getBooking().searchedCar ?: return false
        binding.contentBottomBooking.priceText.text = getString(R.string.euro_price, car.totalPrice.toString())
        // A base already stored by updatePrice is kept, since the car's total then includes the options.
        val basePrice = vmBooking.getBooking().options?.priceBase?.takeIf { it > 0.0 } ?: car.totalPrice ?: 0.0
        vmBooking.getBooking().options?.priceBase = basePrice

        // The rental length string from checkDateDifference and the model are sent. The answer
        // arrives later through the viewModel.data observer below.
        viewModel.getKMPA(
            checkDateDifference(),
            car.model
        )

        binding.kmDescription.text = vmBooking.getBooking().searchedCar?.bookingInformation?.totalKmText

        car.caution?.let {
            if (it.isNotEmpty()) {
                // Sorts the car's own caution list in place by ascending fee, so the cheapest tier
                // comes first and is the one preselected through index == 0.
                if (it.size > 1)
                    it.sortBy { s -> s.fee }
                it.forEachIndexed { index, caution ->

                    var cautionDesc = ""
                    // Joins at most the first three guarantees, each followed by ", ". A fourth
                    // guarantee goes into its own field through getOrNull(3).
                    caution.guarantees?.forEachIndexed { i, c ->
                        if (i < 3) cautionDesc += "$c, "
                    }

                    val price: String
                    val priceDesc: String
                    if (caution.identifier.equals("basic")) {
                        price = getString(R.string.included)
                        priceDesc = ""
                    } else {
                        // For example, 2.5 days at perDay 10.0 gives "+25.0€".
                        price = "+${(checkDateDifference().toDouble() * (caution.perDay))}€"
                        priceDesc = getString(R.string.price_day, caution.perDay.toString())
                    }

                    cautionItem = CautionData(
                        caution.title ?: "",
                        caution.guarantees?.getOrNull(3) ?: "",
                        cautionDesc,
                        price,
                        caution.fee,
                        priceDesc,
                        caution.perDay,
                        caution.identifier ?: "",
                        index == 0
                    )
                    // Premium is listed only if BirthdateUtil reports the user as older than 25.
                    // All other tiers are always listed.
                    if (cautionItem.identifier == "premium") {
                        if (BirthdateUtil.isUserOlderThen(
                                25,
                                sharedManager
                            )
                        )
                            mCautionList.add(cautionItem)
                    } else
                        mCautionList.add(cautionItem)
                }

                // The initial caution cost follows the first list entry, matching the preselected
                // item. basic costs nothing, and any other tier costs days × perDay.
                cautionPrice = if (mCautionList[0].identifier == "basic") 0.0
                else (checkDateDifference().toDouble() * mCautionList[0].perDay)

                vmBooking.getBooking().options?.cautionType = mCautionList[0].title
                vmBooking.getBooking().options?.cautionPrice = cautionPrice

                setRecyclerView(mCautionList)
            }
        }

        // Removes earlier observers before adding this one, so calling start a second time does
        // not stack duplicate handlers.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) { it ->
            try {
                // One LiveData carries several response types, so each branch checks the payload
                // type.
                if (it.success && it.data is AdditionalDriverCheckResponse) {
                    driverLicence = binding.driverEntryEdt.text.toString()
                    name = it.data.user
                    binding.driverError.gone()
                    binding.driverDesultName.text = name
                    binding.entryContainer.showHideWithAnim(false)
                    binding.resultContainer.showHideWithAnim(true)
                    binding.contentBottomBooking.confirm.visible()
                } else if (!(it.success && it.data is KMPAResponse)) {
                    binding.driverError.text = getString(R.string.home_booking_options_additional_driver_error)
                    binding.driverError.visible()
                }

                if (it.success && it.data is KMPAResponse) {
                    kmpaResp = it.data.kmpa ?: KMPADetailResp()
                    // The included kilometre package is stored as kmBase, or 0 when the settings
                    // lack it.
                    vmBooking.getBooking().options?.kmBase = kmpaResp.settings?.rentalPackage ?: 0
                    setKilometersDetails(kmpaResp)
                }
            }catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                closeFragment()
            }
        }

        // The stored or car base is rounded before the first total is shown.
        price = basePrice.round()
        updatePrice()

        return true
    }

    private fun observeData(){
        viewModel.bookCarLive.removeObservers(viewLifecycleOwner)
        viewModel.bookCarLive.observe(viewLifecycleOwner) { model ->
            if (vmBooking.getBooking().bookingRequested && model != null && model.fragment == BookingRequestFromFragment.HOME) {
                showProgressWithBck(false)

                // Apart from searchedCar, model and carId, which come from the returned car, the
                // fields here are assigned their current values.
                vmBooking.getBooking().run {
                    departureTime = vmBooking.getBooking().departureTime
                    arrivalTime = vmBooking.getBooking().arrivalTime
                    stationDetail = vmBooking.getBooking().stationDetail
                    carName = vmBooking.getBooking().carName
                    options = vmBooking.getBooking().options
                    bookingRequested = vmBooking.getBooking().bookingRequested

                    searchedCar = model.car
                    this.model = model.car.model
                    carId = model.car.id.toString()
                    deliveryRequested = vmBooking.getBooking().deliveryRequested
                }
                // Cleared so that later emissions of the same LiveData are ignored.
                vmBooking.getBooking().bookingRequested = false

                // searchedCar is set now, so start succeeds and fills the screen.
                start()
                initClicks()
            }
        }
    }

    private fun initClicks(){
        binding.run {
            check.setOnClickListener { checkClick() }

            resultRemove.setOnClickListener { onRemoveClick() }

            contentBottomBooking.confirm.setOnClickListener { onContinueClick() }

            imgZendeskKm.setOnClickListener { ZendeskService.showArticle(requireContext(), sharedManager, 360021569160L) }
            imgZendeskProtection.setOnClickListener { ZendeskService.showArticle(requireContext(), sharedManager, 360021601100L) }

            // When switched on, confirm stays hidden until a driver is verified, unless one was
            // verified earlier. Switching off hides both containers but keeps name, so switching
            // back on shows the earlier result.
            addSwitch.setOnCheckedChangeListener { _, isChecked ->
                switchChecked = isChecked
                if (isChecked) {
                    contentBottomBooking.confirm.invisible()

                    if (name.isNotEmpty()) {
                        binding.resultContainer.showHideWithAnim(true)
                        binding.contentBottomBooking.confirm.visible()
                    } else {
                        binding.driverError.gone()
                        binding.driverEntryEdt.text.clear()
                        binding.entryContainer.showHideWithAnim(true)
                    }
                } else {
                    contentBottomBooking.confirm.visible()
                    binding.entryContainer.showHideWithAnim(false)
                    binding.resultContainer.showHideWithAnim(false)
                }
            }
        }
    }

    private fun checkClick() {
        driverLicence = binding.driverEntryEdt.text.toString()

        // An empty field is rejected locally without a request. Otherwise the answer is handled in
        // the viewModel.data observer set up in start.
        if (driverLicence.isEmpty()) {
            binding.driverError.text = getString(R.string.home_booking_options_additional_driver_error_empty)
            binding.driverError.visible()
        } else {

            viewModel.checkAdditionalDriver(
                AdditionalDriverCheckRequest(
                    AdditionalDriverCheckRequestDetail(
                        driverLicence
                    )
                )
            )
        }
    }

    private fun onRemoveClick() {
        with(binding) {
            // Clearing name makes the switch listener show the entry field again instead of the
            // old result.
            name = ""
            driverError.gone()
            driverEntryEdt.text.clear()
            resultContainer.showHideWithAnim(false)
            contentBottomBooking.confirm.visible()
            entryContainer.showHideWithAnim(true)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setKilometersDetails(kmpaResp: KMPADetailResp) {
        //**************INIT VIEWS************************
        binding.run {
            subtitle.text = getString(R.string.home_booking_options_subtitle) + " " + kmpaResp.settings?.rentalPackage + getString(R.string.km)
            selectedKm.text = "0 ${getString(R.string.km)}"
            kmFrom.text = "${kmpaResp.settings?.rentalPackage} ${getString(R.string.km)}"
            // Upper bound is rentalPackage + maxAdditional, e.g. 300 + 500 gives "800 km". It
            // shows 0 when rentalPackage is missing.
            kmTo.text = "${kmpaResp.settings?.rentalPackage
                ?.plus(kmpaResp.settings?.maxAdditional ?: 0) ?: 0} ${getString(R.string.km)}"


            val maxAdditional = kmpaResp.settings?.maxAdditional ?: 0
            // The slider is shown only when extra kilometres can be bought. Its range runs from 0
            // to maxAdditional in steps of 50 km.
            if (maxAdditional > 0) slider.apply {
                valueFrom = 0F
                valueTo = maxAdditional.toFloat()
                value = 0F
                stepSize = 50F
                visible()
                animate().alpha(1F)

                addOnChangeListener { _, value, _ ->
                    try {
                       kmAdd = value.toInt()
                        // Per-km price times the slider value, e.g. 150 km × 0.2 gives 30.0. A
                        // missing price counts as 0.0.
                        kmPrice = (value * (kmpaResp.price ?: 0.0)).round(2)
                        selectedPrice.text = "+ $kmPrice €"
                        selectedKm.text = "$value ${requireContext().getString(R.string.km)}"

                        updatePrice()
                    }catch (e: Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrice(){
        // Delivery is added only when requested, and its price is also recorded on the car as
        // totalValetPrice.
        val totalPrice = if (vmBooking.getBooking().deliveryRequested) {
            vmBooking.getBooking().searchedCar?.totalValetPrice = deliveryPrice
            // For example, price 120 + km 30 + caution 25 + delivery 50 gives 225.
            price + kmPrice + cautionPrice + deliveryPrice
        } else
            price + kmPrice + cautionPrice

        binding.contentBottomBooking.priceText.text = "${totalPrice.round()}€"

        // Keeps the base apart from the total that includes options, which is why start prefers
        // priceBase over the car's totalPrice on a later visit.
        vmBooking.getBooking().options?.priceBase = price
        vmBooking.getBooking().searchedCar?.totalPrice = totalPrice
    }

    private fun setRecyclerView(category: List<CautionData>) {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        mAdapter = CautionAdapter {
            try {
                // The clicked view's tag is expected to hold its list position as an Int.
                onCautionClick((it.tag as Int))
            }catch (e: NullPointerException){
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                closeFragment()
            }
        }
        mAdapter.setData(category)

        binding.recycler.adapter = mAdapter
    }

    // Rental length in days, rounded up to half or whole days; "1" for rentals shorter than a day
    private fun checkDateDifference(): String {
        var days = "1"
        vmBooking.getBooking().departureTime?.let {
            // Example: 58 hours gives diff 2 and diff2 ≈ 2.42. The fraction 0.42 ≤ 0.5 yields
            // "2.5", 70 hours (≈ 2.92) yields "3", and exactly 48 hours yields "2".
            val diff = ChronoUnit.DAYS.between(vmBooking.getBooking().departureTime, vmBooking.getBooking().arrivalTime)
            val diff2 = ChronoUnit.HOURS.between(vmBooking.getBooking().departureTime, vmBooking.getBooking().arrivalTime).toDouble() / 24
            if (diff2 >= 1) {
                if (diff2 - diff > 0 && diff2 - diff <= 0.5) {
                    days = (diff + 0.5).toString()
                } else if (diff2 - diff > 0.5) {
                    days = (diff + 1).toString()
                } else {
                    days = diff.toString()
                }
            }
        }
        return days
    }

    private fun onCautionClick(position: Int) {
        // Tapping the already selected tier does nothing. Otherwise exactly one entry ends up
        // selected.
        if (!mCautionList[position].selected) {
            mCautionList.forEachIndexed { index, caution ->
                caution.selected = index == position
            }

            // Uses the same pricing rule as the preselection in start.
            cautionPrice = if (mCautionList[position].identifier == "basic") 0.0
            else checkDateDifference().toDouble() * mCautionList[position].perDay

            vmBooking.getBooking().options?.cautionType = mCautionList[position].title
            vmBooking.getBooking().options?.cautionPrice = cautionPrice

            updatePrice()
            // Passes the same list back so the adapter redraws the changed selection state.
            mAdapter.setData(mCautionList)
        }
    }

    private fun onContinueClick(){
        vmBooking.getBooking().options?.run{
            additionalKm = kmAdd
            // Labelled this is needed because inside run an unqualified kmPrice would refer to the
            // options' own field.
            kmPrice = this@OptionsSelectionFragment.kmPrice

            // Driver details are stored only while the switch is on. Otherwise any previously
            // stored values stay untouched.
            if (switchChecked) {
                licenseName = name
                licenseId = driverLicence
            }
        }

        addFragment(RimProtectionFragment(), BookingContainerFragment.getContainer)
    }

    /**
     * Leaves the booking flow entirely: it clears the booking, empties the search results and
     * returns to the bottom navigation screen.
     */
    private fun closeFragment() {
            finishFragment()
            vmBooking.getBooking().removeBookingInfo()
            vmSearch.setSearchData(listOf())
            replaceFragment(BottomNavScreen())
    }

    /**
     * Back from this step abandons the whole booking instead of only popping this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeFragment()
    }
}
