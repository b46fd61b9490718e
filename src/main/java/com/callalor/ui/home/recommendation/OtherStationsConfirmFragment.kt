/*
 * Shows a confirmation screen for a car at another station and, when the user chooses it, writes
 * that car into the shared booking. The car comes in as a Parcelable argument that onAttach reads.
 * onAttach also injects the factory and fetches the activity-scoped BookingVM, so both are ready
 * before initialize runs. initialize loads the station list from sharedManager, shows the
 * booking's time range and fills the view from the station whose id matches the car's location.
 * Choosing the car copies its fields into the booking, publishes it to bookingLive and then calls
 * finishFragment three times.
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

class OtherStationsConfirmFragment: BaseFragment<FragmentOtherStationConfirmBinding>() {

    /**
     * Starts as an empty CarsModel so later reads need no null checks when no argument was passed.
     */
    private var carDetails: CarsModel = CarsModel()
    /**
     * Scoped to the activity, so this screen reads and edits the same booking object as other
     * screens of that activity.
     */
    private lateinit var vmBooking: BookingVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {

        private const val CAR_DATA = "car_data"

        @JvmStatic
        fun newInstance(data: CarsModel): OtherStationsConfirmFragment {
            val fragment = OtherStationsConfirmFragment()
            val bundle = Bundle()
            bundle.putParcelable(CAR_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var stations: List<SearchResponse> = emptyList()

    override fun initialize() {
        binding.back.apply {
            setTitle(R.string.back)
            setOnClickListener { finishFragment() }
        }
        // Has to be loaded before setView and modelSelected, since both search this list.
        stations = sharedManager.searchData


        binding.chooseButton.setOnClickListener {
            modelSelected()
        }
        vmBooking.booking.let {
            // Both times must already be set on the booking; if either is null, this line throws.
            binding.bookingDate.text = (it.departureTime!!.formatdf() + " - " + it.arrivalTime!!.formatdf())
        }


        // A missing location becomes id 0, and if no station has that id, a default SearchResponse
        // is shown.
        setView(getLocationsByCarId(carDetails.location?.toInt() ?: 0))

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        vmBooking = ViewModelProvider(requireActivity(), vmFactory).get(BookingVM::class.java)

        if(arguments != null) {
            val data = arguments!!.getParcelable<CarsModel>(CAR_DATA)
            if(data != null) {
                carDetails = data
            }
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOtherStationConfirmBinding {
       return FragmentOtherStationConfirmBinding.inflate(inflater, container, false)
    }

    private fun setView(d: SearchResponse) {
        binding.apply {
            name.text = d.title
            // addressFr holds a JSON object, and only its address field is displayed.
            address.text = Gson().fromJson(d.addressFr, Address::class.java)?.address
            busLines.text = context?.getString(R.string.lines, d.busStation)
            d.let { response ->
                if(response.metroStation != null) {
                    // Splitting an empty string gives [""], so an empty metro field keeps the list
                    // hidden.
                    val stations = response.metroStation!!.split(",")
                    if(stations.isNotEmpty() && stations[0] != "") {
                        metroContainer.visible()
                        // A metro field of "1,4" becomes two adapter rows, "1" and "4".
                        metroRecycler.adapter = MetroStationsAdapter(stations)
                    }
                }

                if(response.busStation != null && response.busStation!!.isNotEmpty()){
                    busContainer.visible()
                    busLines.text = context?.getString(R.string.lines, response.busStation)
                }

                if(response.rerStation != null && response.rerStation!!.isNotEmpty()){
                    rerContainer.visible()
                    rerLines.text = context?.getString(R.string.lines, response.rerStation)
                }
            }
        }

    }

    private fun modelSelected() {
        // Changes the shared booking in place, then assigns it to bookingLive so that observers
        // receive the updated booking.
        viewModel.bookingLive.value = vmBooking.booking.apply {
            model = carDetails.model
            carId = carDetails.available?.id.toString()
            carName = carDetails.available?.name
            recommendation = "other station"
            // Uses the same id match as getLocationsByCarId, but gives null instead of a default
            // model when no station matches.
            stationDetail = stations.find { it.id == carDetails.location?.toInt() }
        }
        finishFragment()
        finishFragment()
        finishFragment()
    }
    /**
     * Walks the whole list and keeps the last match, so among duplicate ids the later station
     * wins; with no match it returns a new SearchResponse.
     */
    private fun getLocationsByCarId(id: Int): SearchResponse {
        var response = SearchResponse()
        stations.forEach {
            if (it.id == id) {
               response = it
            }
        }
        return response
    }

}
