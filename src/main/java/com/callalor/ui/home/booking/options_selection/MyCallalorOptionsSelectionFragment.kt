/*
 * Collects a rental booking's optional extras (baby seats, child seats, snow chains) and a
 * delivery city and street, writes them into the booking held by an activity-scoped BookingTempVM,
 * then opens the recap screen. onAttach snapshots the delivery, base and total prices before any
 * view exists, and initialize then runs setData to wire the controls and enable or disable them by
 * membership. When viewModel.data emits a successful UserResp, updatePrice rebases the booking
 * prices against those snapshots and setData runs again. Selections live in the fragment's own
 * fields and reach the booking only when the validate button passes its checks.
 */
package com.callalor.ui.home.booking.options_selection

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentMytooslaOptionsBinding
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.home.booking.BookingContainerFragment
import com.callalor.ui.home.booking.recap.RecapFragment
import com.callalor.ui.profile.my_callalor.MyCallalorFragment
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.visible
import com.callalor.utils.utils.BatchTagPlan
import com.callalor.utils.utils.KeyboardDismissUtil
import com.callalor.viewmodels.BookingTempVM
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class MyCallalorOptionsSelectionFragment :
    BaseFragment<FragmentMytooslaOptionsBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Scoped to requireActivity(), so other fragments in the same activity see the same booking;
     * it must be assigned here in onAttach before initialize reads it.
     */
    private lateinit var vmBooking: BookingTempVM

    /**
     * Snow chains range over 0..1 and the two seat counts over 0..2, with their sliders capping
     * each other so they are never both 2.
     */
    private var snowChain = 0
    private var babySeat = 0
    private var childSeat = 0
    /**
     * Stays empty until the dropdown sets it or the city preference has id 2, and validate rejects
     * an empty value.
     */
    private var city = ""
    private var address = ""
    private var deliveryPrice: Double = 0.0
    /**
     * Snapshot taken once in onAttach, so updatePrice always subtracts the same amount however
     * often it runs.
     */
    private var originalDeliveryPrice: Double = 0.0
    private var basePrice: Double = 0.0
    private var totalPrice: Double = 0.0

    /**
     * Passing true greys out every option label, slider and counter, and false re-enables them;
     * setData picks the value from the membership flag.
     */
    private fun disableOptions(disable: Boolean) {

        if (disable) {
            binding.apply {
                txtOptionTitle.disable()
                txtFreeOptionsTitle.disable()
                textView32.disable()
                sliderBabySeat.disable()
                textView33.disable()
                sliderChildSeat.disable()
                textView44.disable()
                sliderSnowChains.disable()
                txtNumOfBabySeat.disable()
                txtNumOfChildSeat.disable()
                txtSnowChains.disable()
            }
        } else {
            binding.apply {
                txtOptionTitle.enable()
                txtFreeOptionsTitle.enable()
                textView32.enable()
                sliderBabySeat.enable()
                textView33.enable()
                sliderChildSeat.enable()
                textView44.enable()
                sliderSnowChains.enable()
                txtNumOfBabySeat.enable()
                txtNumOfChildSeat.enable()
                txtSnowChains.enable()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory)[BookingTempVM::class.java]


        // If reading user data or the booking throws a NullPointerException, the string "BOOK" is
        // posted to viewModel.anyLive and any price not yet assigned keeps its 0.0 default.
        try {
            // A missing delivery price falls back to 50.00.
            deliveryPrice = sharedManager.getUserData().deliveryPrice ?: 50.00
            originalDeliveryPrice = deliveryPrice
            basePrice = vmBooking.booking.options?.priceBase ?: 0.00
            totalPrice = vmBooking.booking.searchedCar?.totalPrice ?: 0.00
        } catch (e: NullPointerException) {
            viewModel.anyLive.value = "BOOK"
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMytooslaOptionsBinding {
        return FragmentMytooslaOptionsBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        setData()

        // Only a successful response carrying a UserResp refreshes the screen; prices are rebased
        // first, then setData re-reads the membership flag and may unlock the options.
        viewModel.data.observe(this) { response ->
            if (response.success) {
                if (response.data is UserResp) {
                    updatePrice()
                    setData()
                }
            }
        }

    }

    private fun setData() {

        // mtMember values 1 and 2 both unlock the options and show the free title, and any other
        // value, null included, locks them and shows the subscribe link.
        if (sharedManager.getUserData().mtMember != null && sharedManager.getUserData().mtMember == 1) {
            disableOptions(false)
            binding.apply {
                txtTitleFree.visible()
                txtMyCallalorSubscribe.gone()
            }
        } else if (sharedManager.getUserData().mtMember != null && sharedManager.getUserData().mtMember == 2) {
            disableOptions(false)
            binding.apply {
                txtTitleFree.visible()
                txtMyCallalorSubscribe.gone()
            }
        } else {
            disableOptions(true)
            binding.apply {
                txtTitleFree.gone()
                txtMyCallalorSubscribe.visible()
            }
        }

        binding.apply {


            // Counters are rewritten from the fields so a repeated setData call keeps showing the
            // current choices.
            txtNumOfBabySeat.text = babySeat.toString()
            txtNumOfChildSeat.text = childSeat.toString()
            txtSnowChains.text = snowChain.toString()

            myCallalorBckLayout.setOnClickListener {
                KeyboardDismissUtil.dismiss(view, activity)
            }

            // Only the Enter key release hides the keyboard and is consumed; every other key
            // returns false so typing still reaches the field.
            streetEntry.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    KeyboardDismissUtil.dismiss(view, activity)
                    true
                } else {
                    false
                }
            }




            initBabySeatSlider()
            initChildSeatSlider()
            initSnowChainsSlider()

            validate.setOnClickListener {

                // Both the city and the street text are required, while every slider may stay at
                // 0.
                if (city.isEmpty() || streetEntry.text.isNullOrEmpty()) {
                    showToastMessage("City and address are mandatory fields")
                } else {
                    // For example, street "10 Main St" and city "Lyon" give "10 Main St, Lyon".
                    address = streetEntry.text.toString() + ", " + city
                    // Each write is a safe call, so when options is null nothing is stored yet the
                    // recap still opens.
                    vmBooking.booking.options?.deliveryAddress = address
                    vmBooking.booking.options?.babySeat = babySeat
                    vmBooking.booking.options?.childSeat = childSeat
                    vmBooking.booking.options?.snowChains = snowChain

                    // Records booking step 4 with "Paris" as the fallback city name; the two !!
                    // operators throw if departure or arrival time is null.
                    BatchTagPlan.eventValidatedBookingStep(
                        4,
                        sharedManager.getUserData().cityPrefs?.name ?: "Paris",
                        vmBooking.booking.departureTime!!,
                        vmBooking.booking.arrivalTime!!,
                        vmBooking.booking.stationDetail?.title ?: "",
                        vmBooking.booking.model ?: "",
                        vmBooking.booking.deliveryRequested,
                        (vmBooking.booking.options?.cautionType ?: "").lowercase(
                            Locale.getDefault()
                        )
                    )

                    openHomeBookingRecapFragment()
                }

            }

            // With city preference id 2 the city is fixed to that preference's name, and the
            // dropdown listener below does nothing for that id.
            if (sharedManager.getUserData().cityPrefs != null && sharedManager.getUserData().cityPrefs?.id == 2) {
                txtCity.text = sharedManager.getUserData().cityPrefs?.name
                city = sharedManager.getUserData().cityPrefs?.name.toString()
            }

            // Raw codes "paris_cdg" and "paris_orly" become localized labels and other entries
            // pass through unchanged; with no searched car or city list the dialog shows only its
            // cancel button.
            val list = mutableListOf<String>()
            vmBooking.booking.searchedCar?.listOfDeliveryCities?.forEach {
                when (it) {
                    "paris_cdg" -> {
                        list.add(getString(R.string.paris_cdg))
                    }
                    "paris_orly" -> {
                        list.add(getString(R.string.paris_orly))
                    }
                    else -> {
                        list.add(it)
                    }
                }
            }


            dropdownCity.setOnClickListener {

                // The picker opens only when the city preference has id 1.
                if (sharedManager.getUserData().cityPrefs != null && sharedManager.getUserData().cityPrefs?.id == 1) {
                    val builder = AlertDialog.Builder(context)

                    val arrayAdapter =
                        ArrayAdapter<String>(
                            requireContext(),
                            R.layout.select_city_dialog
                        )
                    arrayAdapter.addAll(list)

                    builder.setNegativeButton("cancel") { dialog, _ ->
                        dialog.dismiss()
                    }

                    builder.setAdapter(arrayAdapter) { dialog, which ->
                        txtCity.text = "${arrayAdapter.getItem(which)}"
                        // The stored city is the displayed label, so an airport choice is saved
                        // under its localized name rather than its raw code.
                        city = "${arrayAdapter.getItem(which)}"


                        // Matching uses the localized strings because the adapter holds display
                        // labels; both airports switch the street field to ask for a flight
                        // number.
                        when (arrayAdapter.getItem(which)) {
                            getString(R.string.paris_cdg) -> {
                                txtAddressTitle.text = getString(R.string.flight_number)
                                streetEntry.hint = getString(R.string.airport_hint)
                            }
                            getString(R.string.paris_orly) -> {
                                streetEntry.hint = getString(R.string.airport_hint)
                                txtAddressTitle.text = getString(R.string.flight_number)
                            }
                            else -> {
                                streetEntry.hint = getString(R.string.address_hint)
                                txtAddressTitle.text =
                                    getString(R.string.mytoosla_home_delivery_address)
                            }
                        }
                        dialog.dismiss()
                    }
                    builder.show()
                }


            }

            // Opens the subscription screen, passing true, inside the booking container.
            txtMyCallalorSubscribe.setOnClickListener {
                addFragment(
                    MyCallalorFragment.newInstance(true),
                    BookingContainerFragment.getContainer
                )
            }
        }
    }


    // Removes the old delivery price from the prices, then reloads it from the user data
    private fun updatePrice() {
        // Subtracting from the onAttach snapshots rather than the current values means repeated
        // calls never stack, e.g. base 230 and delivery 50 always yield 180.
        vmBooking.booking.options?.priceBase = basePrice - originalDeliveryPrice
        vmBooking.booking.searchedCar?.totalPrice = totalPrice - originalDeliveryPrice
        // The subtractions remove the delivery price held in the snapshots, and the new one is
        // then loaded. A null value falls back to 50.00.
        deliveryPrice = sharedManager.getUserData().deliveryPrice ?: 50.00
        // The new delivery price goes only into totalValetPrice and is not added back into
        // priceBase or totalPrice here.
        vmBooking.booking.searchedCar?.totalValetPrice = deliveryPrice
    }

    private fun initBabySeatSlider() {
        binding.sliderBabySeat.apply {
            valueFrom = 0f
            valueTo = 2f
            stepSize = 1f
            animate().alpha(1f)

            // Fires on every step, updating the count, its label and the child-seat limit
            // together.
            addOnChangeListener { _, value, _ ->
                babySeat = value.toInt()
                binding.txtNumOfBabySeat.text = babySeat.toString()
                // When the baby-seat count reaches 2 the child-seat maximum drops to 1, so the
                // pair (2, 2) cannot be chosen and (2, 1) is the most allowed.
                binding.sliderChildSeat.valueTo = if (babySeat == 2) 1f else 2f
            }
        }
    }

    private fun initChildSeatSlider() {
        binding.sliderChildSeat.apply {
            valueFrom = 0f
            valueTo = 2f
            stepSize = 1f
            animate().alpha(1f)
            addOnChangeListener { _, value, _ ->
                childSeat = value.toInt()
                binding.txtNumOfChildSeat.text = childSeat.toString()
                // Mirror of the baby-seat rule: a child-seat count of 2 caps baby seats at 1.
                binding.sliderBabySeat.valueTo = if (childSeat == 2) 1f else 2f
            }
        }
    }

    private fun initSnowChainsSlider() {
        binding.sliderSnowChains.apply {
            valueFrom = 0f
            // Snow chains are a single on/off step, 0 or 1.
            valueTo = 1f
            stepSize = 1f
            animate().alpha(1f)
            addOnChangeListener { _, value, _ ->
                snowChain = value.toInt()
                binding.txtSnowChains.text = snowChain.toString()
            }
        }
    }

    private fun openHomeBookingRecapFragment() {
        // The recap reads the options that validate has just written into the shared booking.
        addFragment(RecapFragment(), BookingContainerFragment.getContainer)
    }
}
