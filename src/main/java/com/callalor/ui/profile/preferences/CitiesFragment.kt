/*
 * initialize builds the adapter, and observeData fills it from citiesLive. A tap runs chooseCity,
 * which sets requested and sends the profile update. The matching reply on viewModel.data then
 * closes the screen.
 */
package com.callalor.ui.profile.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentCitiesBinding
import com.callalor.repository.models.models.user.Cities
import com.callalor.repository.models.models.user.UserProfileRequest
import com.callalor.repository.models.models.user.UserProfileRequestDetail
import com.callalor.repository.models.models.user.UserResp
import com.callalor.ui.adapters.CitiesAdapter

/**
 * The cities the service runs in; the chosen one becomes the user's city preference, which the
 * search starts from. The screen closes once the profile comes back updated.
 */
class CitiesFragment : BaseFragment<FragmentCitiesBinding>() {

    /**
     * Created in initialize before observeData, whose observer uses it.
     */
    private lateinit var mAdapter: CitiesAdapter

    /** Set while this screen's update runs, so profile replies meant for other screens are ignored. */
    private var requested = false

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCitiesBinding =
        FragmentCitiesBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.back.setTitle(R.string.back)
        binding.back.setOnClickListener { finishFragment() }
        binding.txtTitle.text = getString(R.string.cities_title)

        // The tapped row's tag must hold its Cities; any other tag makes the cast throw.
        mAdapter = CitiesAdapter { chooseCity(it.tag as Cities) }
        binding.recyclerCities.adapter = mAdapter
        observeData()
    }

    private fun chooseCity(city: Cities) {
        requested = true
        val detail = UserProfileRequestDetail()
        // Only the city and the promotions flag are set; the rest of the detail keeps its
        // defaults.
        detail.cityPreference = city.id
        // Always sent by the request, so the user's own choice goes with it.
        detail.subscribePromotions = if (sharedManager.userData.subscribePromotions) 1 else 0
        viewModel.updateUserProfile(UserProfileRequest(detail))
    }

    private fun observeData() {
        // Drops this view's earlier observers, so a rerun of initialize doesn't add a second one.
        viewModel.citiesLive.removeObservers(viewLifecycleOwner)
        // A null list shows as empty, and each new list replaces the rows.
        viewModel.citiesLive.observe(viewLifecycleOwner) { cities ->
            // Only the cities open for booking are offered.
            mAdapter.setData(cities.orEmpty().filter { it.enable == 1 })
        }
        viewModel.data.observe(viewLifecycleOwner) {
            // A failed reply, or a success that isn't a profile update, leaves requested set and
            // the screen open, so another tap can retry.
            if (requested && it.success && it.data is UserResp && it.data.isUpdateProfile) {
                requested = false
                finishFragment()
            }
        }
    }
}
