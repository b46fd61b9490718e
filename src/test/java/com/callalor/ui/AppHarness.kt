/*
 * Gives each test a fresh BackendStandIn, points the app at it through a system property before
 * MainActivity starts, and stops it afterwards. A test stores a session, launches, and calls
 * settle after each action so that answers handled on other threads reach the screen. shown, find
 * and view then query what is on screen at that moment.
 */
package com.callalor.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendStandIn
import com.callalor.di.NetworkModule
import com.callalor.utils.preferences.SharedManager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user meets it: the backend stand-in on loopback, the app pointed at it, and
 * MainActivity started through App. Base of the tests that run the jobs.
 */
abstract class AppHarness {
    lateinit var backend: BackendStandIn
    lateinit var activity: MainActivity

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
        // Set before any launch so the app reads this URL. It is cleared in stopBackend so that no
        // later code sees a stopped backend's address.
        System.setProperty(NetworkModule.API_URL_PROPERTY, backend.baseUrl)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(NetworkModule.API_URL_PROPERTY)
    }

    /** A session stored as after a login of that seeded account. */
    fun storeSession(email: String) {
        val user = backend.store.users.first { it.email == email }
        // A token issued by the store, with 3600 passed as its lifetime, becomes the stored
        // session, so no login screen is needed. The seeded account must exist, or first() throws.
        SharedManager(RuntimeEnvironment.getApplication()).userToken = backend.store.issueToken(user, 3600)
    }

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper until the backend's answers (on Rx's io threads) have all been handled. */
    fun settle() {
        var quiet = 0
        // Returns only after the looper is idle at five checks in a row, at least 100 ms. Any
        // pending work resets the count, so an answer posted late by a background thread is still
        // handled.
        while (quiet < 5) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
            Thread.sleep(20)
        }
    }

    /** The fragment of that type shown now, searched through the child fragment managers too. */
    inline fun <reified F : Fragment> shown(): F? = find(activity.supportFragmentManager, F::class.java)

    fun <F : Fragment> find(manager: FragmentManager, type: Class<F>): F? {
        // Newest fragments come first, and invisible ones are skipped together with their
        // children, so the fragment on top is the one found.
        for (fragment in manager.fragments.reversed()) {
            if (!fragment.isVisible) continue
            if (type.isInstance(fragment)) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /**
     * Fails with the id's resource name when the view is missing or not shown.
     */
    fun view(id: Int): View = activity.findViewById<View>(id)?.takeIf { it.isShown }
        ?: error("no visible view ${activity.resources.getResourceEntryName(id)}")

    fun click(id: Int) {
        view(id).performClick()
        settle()
    }

    fun type(id: Int, text: String) = (view(id) as EditText).setText(text)
}
