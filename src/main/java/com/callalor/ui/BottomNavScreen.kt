/*
 * Shows one of five child fragments in response to the bottom navigation bar, and logs each tab
 * visit as a Batch event. initialize attaches the tab listener and shows Home. It then watches
 * viewModel.anyLive so that "BOOK" sends the user back to Home. Last, it jumps to Drive when a
 * stored booking is pre-authorized and the account is confirmed. Both tab taps and these jumps go
 * through selectFragment, which indexes the fragment list.
 */
package com.callalor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.batch.android.Batch
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentBottomNavBinding
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.ui.drive.DriveFragment
import com.callalor.ui.history.HistoryFragment
import com.callalor.ui.home.HomeFragment
import com.callalor.ui.profile.ProfileFragment
import com.callalor.ui.profile.help.ZendeskFragment

class BottomNavScreen : BaseFragment<FragmentBottomNavBinding>() {

    /**
     * The order sets the indices used by selectFragment: 0 Home, 1 History, 2 Drive, 3 Profile, 4
     * Zendesk. Each instance is built once with this screen and reused on every switch.
     */
    private var fragments:ArrayList<BaseFragment<out ViewBinding>> =  arrayListOf(
        HomeFragment(),
        HistoryFragment(),
        DriveFragment(),
        ProfileFragment(),
        ZendeskFragment()
    )

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBottomNavBinding {
        return FragmentBottomNavBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // The listener is attached before the setSelectedItemId calls below, so those programmatic
        // selections also go through it.
        binding.bottomNavigation.setOnNavigationItemSelectedListener ( mOnNavigationItemSelectedListener)
        // Home is shown by default. The booking check at the end may replace it.
        selectFragment(0)

        // Only the value "BOOK" acts, and it resets both the highlighted tab and the shown
        // fragment to Home. Any other value is ignored.
        viewModel.anyLive.observe(viewLifecycleOwner, {
            if (it == "BOOK"){
                binding.bottomNavigation.setSelectedItemId(R.id.home_navigation)

                selectFragment(0)
            }

        })


        // With no stored booking, initialize returns here and Home stays selected.
        val currentBooking: DrivemodeResponse  = sharedManager.getCurrentBooking()?:return
        // Both conditions are needed. For example, pre_authorized 0 with a confirmed account keeps
        // Home.
        if (sharedManager.userData.accountConfirmed && currentBooking.booking.pre_authorized == 1){
            selectFragment(2)
            binding.bottomNavigation.setSelectedItemId(R.id.drive_navigation);
        }


        }

    /**
     * Each of the five known ids shows its fragment and returns true. Each event is named
     * "visited_screen" with the tab's label.
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home_navigation -> {
                    selectFragment(0)
                    Batch.User.trackEvent("visited_screen","Home")

                    return@OnNavigationItemSelectedListener true
                }
                R.id.history_navigation -> {
                    selectFragment(1)
                    Batch.User.trackEvent("visited_screen","Bookings")
                    return@OnNavigationItemSelectedListener true
                }
                R.id.drive_navigation -> {
                    selectFragment(2)
                    Batch.User.trackEvent("visited_screen","Drive")
                    return@OnNavigationItemSelectedListener true
                }
                R.id.profile_navigation -> {
                    selectFragment(3)
                    Batch.User.trackEvent("visited_screen","Profile")
                    return@OnNavigationItemSelectedListener true
                }
                R.id.zendesk_navigation -> {
                    selectFragment(4)
                    Batch.User.trackEvent("visited_screen","Help")
                    return@OnNavigationItemSelectedListener true
                }
            }
            // An id outside the five branches returns false, and no fragment is switched.
            false
        }

    /**
     * The index must be 0 to 4. Anything else makes fragments[index] throw
     * IndexOutOfBoundsException.
     */
    private fun selectFragment(index:Int) {
        replaceFragment(fragments[index])
    }

}
