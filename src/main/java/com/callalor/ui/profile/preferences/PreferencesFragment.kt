/*
 * Both rows and their warnings come from setData, which reads sharedManager rather than the
 * replies. It runs once on start, again on any user reply in viewModel.data, and again on any
 * value on searchPreferencesLive. So the rows change after the child screens save, once storage
 * holds the new values.
 */
package com.callalor.ui.profile.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentPreferencesBinding
import com.callalor.repository.models.models.user.UserResp
import com.callalor.utils.extensions.showHide

/**
 * The search preferences: the city searches start from (chosen in CitiesFragment) and whether a
 * search asks for the car or the station first (PreferencesDetailsFragment). A mark shows what is
 * still unset.
 */
class PreferencesFragment : BaseFragment<FragmentPreferencesBinding>() {

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreferencesBinding =
        FragmentPreferencesBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.back.setTitle(R.string.lbl_preferences)
        binding.back.setOnClickListener { finishFragment() }
        binding.cities.setOnClickListener { addFragment(CitiesFragment()) }
        binding.vehicles.setOnClickListener { addFragment(PreferencesDetailsFragment()) }
        // Fills the rows from storage before any reply comes.
        setData()

        viewModel.data.observe(viewLifecycleOwner) {
            if (it.success && it.data is UserResp) setData()
        }
        viewModel.searchPreferencesLive.observe(viewLifecycleOwner) { setData() }
    }

    private fun setData() {
        val city = sharedManager.userData.cityPrefs?.name
        binding.city.text = city ?: getString(R.string.lbl_city)
        // With no stored city name, the placeholder text and the warning show.
        binding.identityWarning.showHide(city == null)
        // Warned when no preferences are stored or they carry no type.
        binding.vehiclesWarning.showHide(sharedManager.searchPreferences?.type == null)
    }
}
