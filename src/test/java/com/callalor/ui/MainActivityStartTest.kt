/*
 * Checks what MainActivity shows first: LoginFragment with no stored session, and HomeFragment
 * with one. It also checks that each bottom navigation item opens its fragment and that the
 * focused login screen leaves a volume key press unhandled.
 */
package com.callalor.ui

import android.view.KeyEvent
import com.callalor.R
import com.callalor.ui.auth.LoginFragment
import com.callalor.ui.drive.DriveFragment
import com.callalor.ui.history.HistoryFragment
import com.callalor.ui.home.HomeFragment
import com.callalor.ui.profile.ProfileFragment
import com.callalor.ui.profile.help.ZendeskFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest : AppHarness() {

    @Test
    fun withoutASessionTheAppOpensOnLogin() {
        launch()
        assertNotNull(shown<LoginFragment>())
    }

    @Test
    fun theScreensLeaveTheVolumeKeysToTheSystem() {
        launch()
        val screen = shown<LoginFragment>()!!.requireView()
        assertTrue(screen.isFocused)
        // dispatchKeyEvent returns false when no view consumes the key, which leaves it to the
        // system.
        assertFalse(screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
    }

    @Test
    fun aStoredSessionOpensHomeAndTheTabsOpenTheirScreens() {
        storeSession("demo@callalor.test")
        launch()
        assertNotNull(shown<HomeFragment>())
        val tabs = view(R.id.bottomNavigation) as BottomNavigationView
        // Home comes last, so after the other tabs the loop also checks the way back to the first
        // screen.
        for ((item, screen) in listOf(R.id.history_navigation to HistoryFragment::class.java,
                R.id.drive_navigation to DriveFragment::class.java, R.id.profile_navigation to ProfileFragment::class.java,
                R.id.zendesk_navigation to ZendeskFragment::class.java, R.id.home_navigation to HomeFragment::class.java)) {
            tabs.selectedItemId = item
            settle()
            assertNotNull(screen.simpleName, find(activity.supportFragmentManager, screen))
        }
    }
}
