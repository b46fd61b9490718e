/*
 * Two buttons call save with STATION or CAR. save sets requested and sends the preference, and the
 * next value on searchPreferencesLive closes the screen.
 */
package com.callalor.ui.profile.preferences

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentPreferencesDetailsBinding
import com.callalor.repository.models.models.user.SearchPreferencesRequest

/**
 * Whether a search asks for the station first or the car first (the home search's row order
 * follows it). The screen closes once the preference is saved.
 */
class PreferencesDetailsFragment : BaseFragment<FragmentPreferencesDetailsBinding>() {

    /** Set while this screen's save runs, so the preference replayed on observing is ignored. */
    private var requested = false

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreferencesDetailsBinding =
        FragmentPreferencesDetailsBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.back.setTitle(R.string.back)
        binding.back.setOnClickListener { finishFragment() }
        binding.txtTitle.text = getString(R.string.lbl_preferences)
        binding.chooseStationButton.setOnClickListener { save(STATION) }
        binding.chooseVehicleButton.setOnClickListener { save(CAR) }

        // Any new value while requested closes the screen, whatever it holds. The flag is cleared
        // first, so a later value doesn't close it twice.
        viewModel.searchPreferencesLive.observe(viewLifecycleOwner) {
            if (requested) {
                requested = false
                finishFragment()
            }
        }
    }

    private fun save(type: String) {
        // Set before the request, so a value delivered during saveSearchPreferences already
        // counts.
        requested = true
        // Sends the type string as given; STATION and CAR are the only values passed.
        viewModel.saveSearchPreferences(SearchPreferencesRequest(type))
    }

    private companion object {
        /** The preference types the home search tells apart. */
        const val STATION = "station"
        const val CAR = "car"
    }
}
