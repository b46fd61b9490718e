/*
 * Hosts the booking flow. Setup loads OptionsSelectionFragment into the bookingContainer view,
 * wires a back button, and fills a header with the booking's date range and station. All booking
 * data is read from an activity-scoped BookingTempVM, so the header reflects what earlier screens
 * in the same activity stored there.
 */
package com.callalor.ui.home.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentBookingContainerBinding
import com.callalor.ui.home.booking.options_selection.OptionsSelectionFragment
import com.callalor.utils.extensions.formatdf2
import com.callalor.viewmodels.BookingTempVM
import com.callalor.viewmodels.SearchVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BookingContainerFragment : BaseFragment<FragmentBookingContainerBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private lateinit var vmBooking: BookingTempVM
    private lateinit var vmSearch: SearchVM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        val act = requireActivity()
        vmBooking = ViewModelProvider(act, vmFactory)[BookingTempVM::class.java]
        vmSearch = ViewModelProvider(act, vmFactory)[SearchVM::class.java]
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBookingContainerBinding =
        FragmentBookingContainerBinding.inflate(inflater, container, false)

    override fun initialize() {
        // This runs on every initialize, so the options screen replaces whatever the container
        // held.
        replaceFragment(OptionsSelectionFragment(), getContainer)
        val back = binding.back
        back.setTitle(R.string.your_booking)
        // The fragment is finished first, and only then does the base class back handling run.
        back.setOnClickListener {
            finishFragment()
            super.onFragmentBackButtonPressed()
        }
        //--Set Views
        setViews()
    }

    private fun setViews() {
        // Without a departure time or station detail, the header texts stay unset. Both guards run
        // before the non-null assertions below.
        if (vmBooking.booking.departureTime == null) return
        if (vmBooking.booking.stationDetail == null) return

        val time = vmBooking.booking.departureTime!!.formatdf2()

        // The guards do not check arrivalTime, and the assertion throws if it is null. The result
        // is the two formatdf2 strings joined by " - ".
        val dateTimeStr = "$time - ${vmBooking.booking.arrivalTime!!.formatdf2()}"

        binding.contentDateStation.leftText.text = dateTimeStr

        // With deliveryRequested true, the right text is the home_delivery string even though
        // stationDetail exists. Otherwise it is the station title, or empty when the title is
        // null.
        val station = if (vmBooking.booking.deliveryRequested) {
            getString(R.string.home_delivery)
        } else {
            vmBooking.booking.stationDetail?.title ?: ""
        }
        binding.contentDateStation.rightText.text = station
    }

    companion object {
        val getContainer: Int = R.id.bookingContainer
    }
}
