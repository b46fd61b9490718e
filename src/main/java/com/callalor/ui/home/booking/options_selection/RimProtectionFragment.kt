/*
 * Shows the rim protection offer for the car being booked, stores the user's yes or no on the
 * shared booking and moves to the next booking screen. The booking view model is scoped to the
 * activity, so this choice is seen by the other booking screens. If the car has no rim protection,
 * the screen posts "BOOK" on the base view model's anyLive instead of showing anything. After a
 * choice, a requested delivery leads to the extra options screen; otherwise a step 4 analytics
 * event is sent and the recap opens.
 */
package com.callalor.ui.home.booking.options_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentRimProtectionBinding
import com.callalor.ui.home.booking.BookingContainerFragment
import com.callalor.ui.home.booking.recap.RecapFragment
import com.callalor.utils.utils.BatchTagPlan
import com.callalor.viewmodels.BookingTempVM
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

class RimProtectionFragment : BaseFragment<FragmentRimProtectionBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private lateinit var vmBooking: BookingTempVM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so every booking step shares one booking; it is set in onAttach
        // so it is ready before initialize reads it.
        vmBooking = ViewModelProvider((requireActivity() as ViewModelStoreOwner), vmFactory).get(
            BookingTempVM::class.java
        )
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRimProtectionBinding = FragmentRimProtectionBinding.inflate(inflater, container, false)

    override fun initialize() {
        // The offer fields are filled only when rimProtection is non-null; a null rimProtection
        // falls to the run branch.
        vmBooking.booking.searchedCar?.rimProtection?.let {
            binding.txtRimSubtitle.text = vmBooking.booking.searchedCar?.rimProtection?.subtitle.toString()
            binding.txtRimText.text = vmBooking.booking.searchedCar?.rimProtection?.text.toString()
            binding.txtRimPriceTitle.text = "${vmBooking.booking.searchedCar?.rimProtection?.title} : "
            binding.txtRimPrice.text = getString(R.string.euro_price, vmBooking.booking.searchedCar?.rimProtection?.price.toString())
            binding.txtRimPriceDay.text = getString(R.string.price_day, vmBooking.booking.searchedCar?.rimProtection?.pricePerDay.toString())


            // The buttons are wired only when an offer is shown.
            initClicks()
        } ?: run {
            // No rim protection offered for this car: signal the container to move on
            viewModel.anyLive.value = "BOOK"
        }
    }

    private fun initClicks() {
        binding.btnSubscribe.setOnClickListener { onContinueClick(true) }
        binding.txtContinue.setOnClickListener { onContinueClick(false) }
    }

    /**
     * isSubscribe is true from the subscribe button and false from the continue text.
     */
    private fun onContinueClick(isSubscribe: Boolean) {
        try {
            // The choice is stored before branching, so both the options screen and the recap read
            // it.
            vmBooking.booking.rimProtection = isSubscribe

            if (vmBooking.booking.deliveryRequested) {
                openExtraOptionsSelectionFragment()
            } else {
                // The city falls back to "Paris". A null departure or arrival time makes the !!
                // throw, which the catch below handles.
                BatchTagPlan.eventValidatedBookingStep(
                    step = 4,
                    city = sharedManager.userData.cityPrefs?.name ?: "Paris",
                    departureDate = vmBooking.booking.departureTime!!,
                    arrivalDate = vmBooking.booking.arrivalTime!!,
                    destination = vmBooking.booking.stationDetail?.title ?: "",
                    model = vmBooking.booking.model ?: "",
                    deliver = vmBooking.booking.deliveryRequested,
                    caution = (vmBooking.booking.options?.cautionType ?: "").lowercase(Locale.getDefault())
                )

                openRecapFragment()
            }
        } catch (e: NullPointerException) {
            // A failed step sends the same "BOOK" signal as a car without an offer.
            viewModel.anyLive.value = "BOOK"
        }
    }

    private fun openExtraOptionsSelectionFragment() {
        // Adds the next screen into the booking container view.
        addFragment(MyCallalorOptionsSelectionFragment(), BookingContainerFragment.getContainer)
    }

    private fun openRecapFragment() {
        addFragment(RecapFragment(), BookingContainerFragment.getContainer)
    }
}
