/*
 * Confirms a late-departure alternative for a car and writes it into the current booking. onAttach
 * injects dependencies, gets the activity-scoped BookingVM and reads the offered CarsModel that
 * newInstance packed into the arguments. initialize shows the booking dates and loads the saved
 * search stations. Pressing choose runs modelSelected, which moves the departure to the car's next
 * available date, publishes the booking and calls finishFragment three times.
 */
package com.callalor.ui.home.recommendation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentLateDepartureConfirmBinding
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.utils.extensions.formatdf
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder

class LateDepartureConfirmFragment: BaseFragment<FragmentLateDepartureConfirmBinding>() {

    override fun setupViewBinding(inflater: LayoutInflater,container: ViewGroup?): FragmentLateDepartureConfirmBinding {
        return FragmentLateDepartureConfirmBinding.inflate(inflater, container, false)
    }

    /**
     * Obtained from the activity's ViewModelProvider, so it shares its booking with other
     * fragments in the same activity.
     */
    private lateinit var vmBooking: BookingVM

    private var listStation = emptyList<SearchResponse>()
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Stays a blank CarsModel when the arguments hold no CAR_DATA entry.
     */
    private var carDetails: CarsModel = CarsModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)
        arguments?.let {
            // get the bundle data from previous fragment
            it.getParcelable<CarsModel>(CAR_DATA)?.let { data -> carDetails = data }
        }
    }

    override fun initialize() {
        binding.back.apply {
            setTitle(R.string.back)
            setOnClickListener { finishFragment() }
        }
        listStation = sharedManager.getSearchData()

        binding.chooseButton.setOnClickListener {
            modelSelected()
        }
        // Both booking times must already be set, or the !! operators throw.
        binding.bookingDate.text =
            vmBooking.booking.departureTime!!.formatdf() + " - " + vmBooking.booking.arrivalTime!!.formatdf()
    }

    private fun modelSelected() {
        // nextAvailableDate must match this pattern, including seconds, or parse throws.
        val df =
            DateTimeFormatterBuilder().appendPattern(("yyyy-MM-dd HH:mm:ss")).toFormatter()
        // The two branches differ only in the station: with delivery it is always replaced,
        // otherwise only when one was already set.
        if (vmBooking.booking.deliveryRequested) {
            var bi = vmBooking.booking
            bi.departureTime =
                LocalDateTime.parse(carDetails.lateDeparture?.nextAvailableDate, df)
            bi.model = carDetails.model
            // A null lateDeparture turns this into the text "null", because toString is called on
            // a nullable value.
            bi.carId = carDetails.lateDeparture?.id.toString()
            bi.carName = carDetails.lateDeparture?.name
            bi.recommendation = "late departure"
            // Becomes null when no saved station id equals the car location converted with toInt.
            bi.stationDetail = listStation.firstOrNull { it.id == carDetails.location?.toInt() }

            // Setting value directly needs the main thread, which this click-driven call runs on.
            viewModel.bookingLive.value = bi
            finishFragment()
            finishFragment()
            finishFragment()
        } else {
            var bi = vmBooking.booking
            bi.departureTime =
                LocalDateTime.parse(carDetails.lateDeparture?.nextAvailableDate, df)
            bi.model = carDetails.model
            bi.carId = carDetails.lateDeparture?.id.toString()
            bi.carName = carDetails.lateDeparture?.name
            bi.recommendation = "late departure"
            // Without delivery, an unset station stays null instead of being looked up.
            if (bi.stationDetail != null){
                bi.stationDetail = listStation.firstOrNull { it.id == carDetails.location?.toInt() }
            }
            viewModel.bookingLive.value = bi
            finishFragment()
            finishFragment()
            finishFragment()


        }
    }

    companion object {
        private const val CAR_DATA = "car_data"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param data the car model offered for a late departure.
         * @return A new instance of fragment LateDepartureConfirmFragment.
         */
        @JvmStatic
        fun newInstance(data: CarsModel) = LateDepartureConfirmFragment().apply {
            // The car is stored as a Parcelable under CAR_DATA and read back in onAttach.
            arguments = Bundle().apply {
                putParcelable(CAR_DATA, data)
            }
        }
    }
}
