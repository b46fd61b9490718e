/*
 * Shows a search result screen with the chosen station and the booking's departure and arrival
 * date and time, plus a back button that closes it. The station reaches the fragment through the
 * companion object: newInstance stores it in a shared static field before creating the fragment,
 * and initialize reads it later. Every instance therefore shows the station passed most recently.
 * Booking times come from a BookingVM scoped to the host activity, so they match what other
 * fragments in that activity stored.
 */
package com.callalor.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentSearchResultBinding
import com.callalor.utils.extensions.formatHour
import com.callalor.utils.extensions.formatdf4
import com.callalor.utils.extensions.visible
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {

    private lateinit var vmBooking: BookingVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Injection must run before vmFactory is used on the next lines. The view model is keyed to
     * the activity, so it outlives this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        val act = requireActivity()
        vmBooking = ViewModelProvider(act, vmFactory)[BookingVM::class.java]
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchResultBinding = FragmentSearchResultBinding.inflate(inflater, container, false)

    override fun initialize() {
        // An empty station leaves the location view at its layout default visibility.
        if (station.isNotEmpty()) {
            //--Location
            binding.location.visible()
            binding.location.text = station
        }
        //--DepartureTime
        binding.noCarDepartureDate.text = vmBooking.booking.departureTime?.formatdf4()
        binding.noCarDepartureTime.text = vmBooking.booking.departureTime?.formatHour()
        //--ArrivalTime
        binding.noCarArrivalDate.text = vmBooking.booking.arrivalTime?.formatdf4()
        binding.noCarArrivalTime.text = vmBooking.booking.arrivalTime?.formatHour()
        //initListeners
        initClicks()
    }

    fun initClicks() {
        val back = binding.back
        back.setTitle(R.string.back)
        back.setOnClickListener { finishFragment() }
    }

    companion object {
        private var station: String = ""
        fun newInstance(station: String): SearchResultFragment {
            this.station = station
            return SearchResultFragment()
        }
    }
}
