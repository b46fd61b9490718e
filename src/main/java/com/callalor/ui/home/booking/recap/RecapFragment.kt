/*
 * Shows a summary of the booking held in the activity-scoped BookingTempVM, fetches a price for it
 * and leads on to PaymentFragment. After onAttach injects the factory and gets the shared view
 * model, initialize registers the price observer, wires the confirm button and fills the summary
 * views. onResume then sends a bookCar request tagged PAYMENT and shows the loader. The observer
 * hides the loader and shows the price once a reply with that tag arrives. A NullPointerException
 * from missing booking fields is sent to Sentry and the fragment is closed.
 */
package com.callalor.ui.home.booking.recap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentRecapBinding
import com.callalor.repository.models.models.Address
import com.callalor.repository.models.models.booking.BookingRequestFromFragment
import com.callalor.repository.models.models.searches.CarDetails
import com.callalor.repository.models.models.searches.CarRequest
import com.callalor.repository.models.models.searches.CarRequestDetail
import com.callalor.ui.home.booking.payment.PaymentFragment
import com.callalor.utils.extensions.buildUrl
import com.callalor.utils.extensions.formatHour
import com.callalor.utils.extensions.formatdf1
import com.callalor.utils.extensions.formatdf4
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.loadImage
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible
import com.callalor.utils.utils.BatchTagPlan
import com.callalor.viewmodels.BookingTempVM
import dagger.android.support.AndroidSupportInjection
import io.sentry.Sentry
import java.util.Locale
import javax.inject.Inject

class RecapFragment: BaseFragment<FragmentRecapBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var vmBooking: BookingTempVM


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before the next line, because reading the lateinit vmFactory
        // before it is set throws.
        AndroidSupportInjection.inject(this)
        // Scoping to requireActivity() gives this fragment the same BookingTempVM instance as
        // other fragments of the activity, so it reads the booking they filled in.
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingTempVM::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The price is requested again on every resume, for example when coming back from
        // PaymentFragment, so it follows the current booking state.
        doBookingRequest()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRecapBinding.inflate(inflater, container, false)

    override fun initialize() {
        try {
            observe()
            binding.contentBottomBooking.confirm.text = getString(R.string.home_booking_payment)
            binding.contentBottomBooking.confirm.setOnClickListener {
                // Records validated step 5 of the booking. The city falls back to "Paris" without
                // city prefs, and the caution type is lowercased, or empty when unset.
                BatchTagPlan.eventValidatedBookingStep(
                        5,
                        sharedManager.getUserData().cityPrefs?.name ?: "Paris",
                        vmBooking.booking.departureTime!!,
                        vmBooking.booking.arrivalTime!!,
                        vmBooking.booking.stationDetail?.title ?: "",
                        vmBooking.booking.model ?: "",
                        vmBooking.booking.deliveryRequested,
                        (vmBooking.booking.options?.cautionType ?: "").lowercase(Locale.getDefault())
                )
                addFragment(PaymentFragment.newInstance(null))
            }
            setBookingContent()
        } catch (e: NullPointerException) {
            Sentry.captureException(e)
            finishFragment()
        }
    }

    private fun doBookingRequest() {
        loader(true)
        val detail = CarRequestDetail(
                vmBooking.booking.departureTime?.formatdf1(), vmBooking.booking.arrivalTime?.formatdf1(),
                vmBooking.booking.model, vmBooking.booking.stationDetail?.id, vmBooking.booking.carId,
                vmBooking.booking.options?.cautionType?.lowercase(Locale.getDefault()) ?: "",
                vmBooking.booking.options?.additionalKm,
                vmBooking.booking.options?.deliveryAddress, vmBooking.booking.options?.babySeat,
                vmBooking.booking.options?.childSeat, vmBooking.booking.options?.snowChains, null, vmBooking.booking.rimProtection
        )
        // The PAYMENT tag lets the observer pick out this request's reply from others posted to
        // the shared bookCarLive.
        viewModel.bookCar(CarRequest(detail), BookingRequestFromFragment.PAYMENT)
    }

    private fun observe() {
        // Clearing first means a second initialize on the same view owner doesn't add a second
        // observer that would handle each reply twice.
        viewModel.bookCarLive.removeObservers(viewLifecycleOwner)
        viewModel.bookCarLive.observe(viewLifecycleOwner) {
            // Null replies and replies tagged for another fragment are ignored, so the loader
            // stays visible until a PAYMENT reply comes in.
            if (it != null && it.fragment == BookingRequestFromFragment.PAYMENT) {
                loader(false)
                updatePrice(it.car)
            }
        }
    }

    private fun setBookingContent() {
        try {
            // The !! on departure and arrival times throws if they are unset, and the catch below
            // handles that case.
            binding.contentBookingDetails.departureDate.text = vmBooking.booking.departureTime!!.formatdf4()
            binding.contentBookingDetails.departureHour.text = vmBooking.booking.departureTime!!.formatHour()

            binding.contentBookingDetails.arrivalDate.text = vmBooking.booking.arrivalTime!!.formatdf4()
            binding.contentBookingDetails.arrivalHour.text = vmBooking.booking.arrivalTime!!.formatHour()

            // Gson returns null for a null JSON string, so addressDetail is null when addressFr
            // is missing.
            val addressDetail = Gson().fromJson(vmBooking.booking.stationDetail?.addressFr, Address::class.java)
            binding.contentBookingDetails.stationName.text = vmBooking.booking.stationDetail?.title
            binding.contentBookingDetails.stationAddress.text = addressDetail?.address

            binding.carModel.text = vmBooking.booking.searchedCar?.name
            binding.modelDesc.text = ""

            binding.carImage.loadImage(buildUrl(vmBooking.booking.searchedCar?.imageCarSide))

            // The insurance block is shown only when a caution type is set. The image changes only
            // for exactly "Premium" or "Medium", and any other value keeps the layout's default
            // image.
            vmBooking.booking.options?.let {
                if(it.cautionType != null) {
                    binding.homeBookingRecapOptionsInsurance.visibility = View.VISIBLE
                    if(it.cautionType == "Premium")
                        binding.insuranceImg.setImageDrawable(ContextCompat.getDrawable(requireContext(),  R.drawable.caution_premium))
                    if(it.cautionType == "Medium")
                        binding.insuranceImg.setImageDrawable(ContextCompat.getDrawable(requireContext(),  R.drawable.caution_medium))
                    binding.insuranceFranchiseText.text = getString(R.string.medium_protection)
                    // This assignment runs last, so the label shows the raw caution type, such as
                    // "Medium".
                    binding.insuranceFranchiseText.text = it.cautionType
                }
            }
            if(vmBooking.booking.rimProtection)
                binding.optionsRim.visible()
            else
                binding.optionsRim.gone()

            // The additional driver row is only ever made visible here, so without a licenseId it
            // keeps its layout visibility.
            if(vmBooking.booking.options != null && vmBooking.booking.options?.licenseId != null) {
                binding.additionalDriver.visibility = View.VISIBLE
                binding.homeBookingRecapOptionsAdditionalDriverName.text = vmBooking.booking.options?.licenseName
            }
            // This block must run after the station texts above, because a delivery address
            // overwrites both the station name and the address.
            if(vmBooking.booking.options != null && vmBooking.booking.options?.deliveryAddress != null) {
                binding.homeBookingRecapOptionsValetAddress.text = vmBooking.booking.options?.deliveryAddress
                binding.contentBookingDetails.stationName.text = getString(R.string.home_delivery)
                binding.contentBookingDetails.stationAddress.text = vmBooking.booking.options?.deliveryAddress
                if(sharedManager.getUserData().mtMember != null) {
                    val mt = sharedManager.getUserData().mtMember
                    if(mt != 1 && mt != null)
                        mt.toInt()
                }
            }

            // With kmBase 200 and additionalKm 50, the text is "200km + 50 additional kilometers".
            // With additionalKm 0 it is "200km " followed by a trailing space.
            val baseKm = "${vmBooking.booking.options?.kmBase}km"
            var additionalKm = ""
            if(vmBooking.booking.options == null || vmBooking.booking.options?.additionalKm != 0)
                additionalKm = "+ ${vmBooking.booking.options?.additionalKm} additional kilometers"
            binding.contentBookingDetails.baseKm.text = "$baseKm $additionalKm"
        } catch (e: NullPointerException) {
            Sentry.captureException(e)
            finishFragment()
        }
    }

    /**
     * Exactly one of the price text and the spinner is visible at a time. doBookingRequest turns
     * the spinner on and the PAYMENT observer turns it off.
     */
    private fun loader(show: Boolean) {
        if(show) {
            binding.contentBottomBooking.priceText.gone()
            binding.contentBottomBooking.loader.visible()
        } else {
            binding.contentBottomBooking.priceText.visible()
            binding.contentBottomBooking.loader.gone()
        }
    }

    private fun updatePrice(car: CarDetails) {
        // The total is passed through round(2) and followed by the euro sign.
        binding.contentBottomBooking.priceText.text =
                "${car.totalPrice?.round(2)}\u20ac"
    }
}
