/*
 * Confirms a late-departure recommendation for one car and writes it into the shared booking.
 * onAttach injects dependencies, takes the activity-scoped BookingVM and reads the CarsModel
 * passed through newInstance. initialize loads stations from sharedManager, shows the booking
 * period and fills the view with the car's station. The choose button rewrites the booking with
 * the car's late-departure data, publishes it through viewModel.bookingLive and closes fragments.
 * onAttach must run before initialize, because initialize reads vmBooking and carDetails.
 */
package com.callalor.ui.home.recommendation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentOtherStationConfirmBinding
import com.callalor.repository.models.models.Address
import com.callalor.repository.models.models.searches.CarsModel
import com.callalor.repository.models.models.searches.SearchResponse
import com.callalor.ui.adapters.MetroStationsAdapter
import com.callalor.utils.extensions.formatdf
import com.callalor.utils.extensions.visible
import com.callalor.viewmodels.BookingVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder

class StationLateDepartureRecommendFragment : BaseFragment<FragmentOtherStationConfirmBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var vmBooking: BookingVM
    private var stations: List<SearchResponse> = emptyList()
    /**
     * Stays an empty CarsModel when no CAR_DATA argument is present, so the station lookup then
     * uses id 0.
     */
    private var carDetails: CarsModel = CarsModel()

    override fun initialize() {

        binding.back.setTitle(R.string.back)
        binding.back.setOnClickListener {
            finishFragment()
        }

        stations = sharedManager.searchData

        binding.chooseButton.setOnClickListener { modelSelected() }

        // The !! makes this screen throw if either booking time is missing.
        binding.bookingDate.text = "${vmBooking.booking.departureTime!!.formatdf()} - ${vmBooking.booking.arrivalTime!!.formatdf()}"

        setView(getLocationsByCarId(carDetails.location?.toInt() ?: 0))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)
        arguments?.getParcelable<CarsModel>(CAR_DATA)?.let {
            carDetails = it
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOtherStationConfirmBinding {
        return FragmentOtherStationConfirmBinding.inflate(inflater, container, false)
    }

    /**
     * Each transport container is only made visible here, never hidden, so a section appears only
     * when its field has text.
     */
    private fun setView(d: SearchResponse) {
        binding.textView9.text = getString(R.string.confirm_recommendation_dialog_desc)
        binding.name.text = d.title
        binding.address.text = Gson().fromJson(d.addressFr, Address::class.java)?.address
        binding.busLines.text = context?.getString(R.string.lines, d.busStation)

        // Splitting on commas turns "A,B" into two entries, while an empty string gives one empty
        // entry, which the it[0] check rejects.
        d.metroStation?.split(",")?.let {
            if (it.isNotEmpty() && it[0] != "") {
                binding.metroContainer.visible()
                binding.metroRecycler.adapter = MetroStationsAdapter(it)
            }
        }

        d.busStation?.let {
            if (it.isNotEmpty()) {
                binding.busContainer.visible()
                binding.busLines.text = context?.getString(R.string.lines, it)
            }
        }

        d.rerStation?.let {
            if (it.isNotEmpty()) {
                binding.rerContainer.visible()
                binding.rerLines.text = context?.getString(R.string.lines, it)
            }
        }
    }

    private fun modelSelected() {

        // The pattern must match nextAvailableDate exactly, with a space between date and time. A
        // null or differently shaped value makes parse throw before any booking field is changed.
        val formatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss").toFormatter()
        val live = viewModel.bookingLive
        val model = vmBooking.booking

        model.departureTime = LocalDateTime.parse(carDetails.lateDeparture?.nextAvailableDate, formatter)
        model.model = carDetails.model
        // When lateDeparture is null, this stores the text "null" rather than a null carId.
        model.carId = carDetails.lateDeparture?.id.toString()
        model.carName = carDetails.lateDeparture?.name
        model.recommendation = "late departure"

        // Takes the first station with the car's location id, or null if none. getLocationsByCarId
        // instead keeps the last match and falls back to an empty SearchResponse.
        model.stationDetail = stations.firstOrNull { it.id == carDetails.location?.toInt() }

        // model is the same object as vmBooking.booking, so the booking is already changed at this
        // point. Setting the value notifies bookingLive's observers with it.
        live.value = model

        finishFragment()
        finishFragment()
        finishFragment()
    }

    /**
     * Scans the whole list and keeps the last station whose id matches. With no match it returns a
     * new SearchResponse, which setView then renders as is.
     */
    private fun getLocationsByCarId(id: Int): SearchResponse {
        var station = SearchResponse()
        stations.forEach {
            if (it.id == id) {
                station = it
            }
        }
        return station
    }

    companion object {
        private const val CAR_DATA = "car_data"

        /**
         * Stores the car in the arguments bundle under CAR_DATA, where onAttach reads it back.
         * This requires CarsModel to be Parcelable.
         */
        @JvmStatic
        fun newInstance(data: CarsModel): StationLateDepartureRecommendFragment {
            return StationLateDepartureRecommendFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CAR_DATA, data)
                }
            }
        }
    }
}
