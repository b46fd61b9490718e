/*
 * Covers the Help tab built on Zendesk, and the support call started through Zendesk Talk. Tests
 * seed the demo account's bookings on the backend, then open the tab through the bottom
 * navigation. The three topics and the articles, help center and request list they open are
 * checked through the intents the activity starts. Backend answers arrive asynchronously, so
 * checks go through assertArrives, which settles for up to five seconds until the value matches.
 * The voice SDK's activities are built by hand from the intents it sends, and its setup sheet is
 * the single DialogFragment inside them.
 */
package com.callalor.ui.profile.help

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.Booking
import com.callalor.R
import com.callalor.app.App
import com.callalor.app.LineStatusChecker
import com.callalor.ui.AppHarness
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetwork
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.requestlist.RequestListActivity
import zendesk.talk.android.R as TalkR

/**
 * The Help tab (topics by booking status, articles, help center, requests,
 * offline) and the support call it starts. The application is made lazily, after the harness has
 * pointed the settings at the backend stand-in, because App.onCreate sets Zendesk up on that URL.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class HelpJobsTest : AppHarness() {

    /**
     * A confirmed booking gives the confirmed-booking topics, and each button opens its Zendesk
     * screen.
     */
    @Test
    fun helpTabOpensTheArticlesOfABookedUserTheHelpCenterAndRequests() {
        storeSession(DEMO)
        booking("confirmed")
        openHelp()
        assertArrives(texts(R.string.help_faq_confirmed, R.string.help_faq_inventory, R.string.help_faq_protection)) { topics() }
        click(R.id.btnFaq2)
        // An opened article arrives as a ViewArticleActivity intent whose "zendesk.support.DETAIL"
        // extra holds the article id as a string.
        assertEquals("360021569600", opened(ViewArticleActivity::class.java).getStringExtra("zendesk.support.DETAIL"))
        click(R.id.btnSupport)
        opened(HelpCenterActivity::class.java)
        click(R.id.btnTicketList)
        opened(RequestListActivity::class.java)
        // The Zendesk identity is anonymous and carries the session's email.
        assertEquals(DEMO, (Zendesk.INSTANCE.identity as AnonymousIdentity).email)
    }

    @Test
    fun topicsFollowTheBookingStatusAndTheCallButtonStaysHiddenAboveAndroid11() {
        storeSession(DEMO)
        openHelp()
        assertTopics(texts(R.string.help_faq_access, R.string.help_faq_document, R.string.help_faq_payment), 360021566440L)
        // The booking is added after the tab has loaded. Leaving for home and coming back makes
        // the tab reload its topics for the started booking.
        booking("started")
        selectTab(R.id.home_navigation)
        selectTab(R.id.zendesk_navigation)
        assertTopics(texts(R.string.help_faq_start, R.string.help_faq_extend, R.string.help_faq_late), 360021592339L)
    }

    /**
     * Waits for the three titles, opens the first topic, and checks both its article id and that
     * the call button is hidden.
     */
    private fun assertTopics(titles: List<String>, firstArticle: Long) {
        assertArrives(titles) { topics() }
        click(R.id.btnFaq1)
        assertEquals(firstArticle.toString(), opened(ViewArticleActivity::class.java).getStringExtra("zendesk.support.DETAIL"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnTalk).visibility)
    }

    @Test
    fun offlineTheHelpTabShowsTheNoInternetLayoutUntilTheNetworkIsBack() {
        storeSession(DEMO)
        openHelp()
        // Calls onLost on every registered network callback, as the system would when the
        // connection drops.
        network { onLost(ShadowNetwork.newInstance(1)) }
        assertTrue(view(R.id.noInternetLayout).isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.zendeskLayout).visibility)
        network { onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(view(R.id.zendeskLayout).isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noInternetLayout).visibility)
    }

    @Test
    fun supportCallIsSetUpThenConnectedMutedAndHungUp() {
        storeSession(DEMO)
        // With agents online, the setup can go on to the consent step.
        backend.settings.supportAgentsOnline = true
        val setup = startCallSetup()
        assertStep(setup, TalkR.string.talk_call_setup_permissions_message)
        // The permissions step's action asks for RECORD_AUDIO. The request is read back from the
        // shadow and answered as granted by hand.
        setupAction(setup)
        val request = shadowOf(setup).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        setup.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()
        assertStep(setup, TalkR.string.talk_call_setup_consent_opt_in)
        // Ticking consent enables the call button, and the tap starts the call and finishes the
        // setup activity.
        sheet(setup).findViewById<View>(TalkR.id.talk_call_setup_consent_checkbox).performClick()
        sheet(setup).findViewById<View>(TalkR.id.talk_call_setup_call).performClick()
        settle()
        assertTrue(setup.isFinishing)

        // The call screen comes from the next intent the setup activity started.
        val call = start(shadowOf(setup).nextStartedActivity)
        fun title() = call.findViewById<TextView>(TalkR.id.talk_call_title).text.toString()
        assertArrives(text(TalkR.string.call_view_progress_title)) { title() }
        // One click on mute must leave the mute view activated.
        call.findViewById<View>(TalkR.id.talk_call_mute).also { it.performClick(); settle() }.let { assertTrue(it.isActivated) }
        val hangUp = call.findViewById<TextView>(TalkR.id.talk_call_hang_up)
        hangUp.performClick()
        settle()
        assertArrives(text(TalkR.string.call_view_call_ended)) { title() }
        // After hang-up, the same button reads "close", and a second tap finishes the call screen.
        assertEquals(text(TalkR.string.talk_call_close), hangUp.text.toString())
        hangUp.performClick()
        assertTrue(call.isFinishing)
    }

    @Test
    fun callSetupStopsOnAnOfflineAgentOrAServerErrorAndWaitsForConsent() {
        storeSession(DEMO)
        // Granted up front, so the setup skips the permissions step and goes straight to the line
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val setup = startCallSetup()
        // Agents are offline until the settings say otherwise, so the setup stops at that step and
        // LineStatusChecker reports false.
        assertStep(setup, TalkR.string.talk_call_setup_agent_offline)
        assertFalse(runBlocking { LineStatusChecker().lineStatus() })

        // While the line errors, the retry shows the server error step, and lineStatus stays false
        // even with agents online.
        backend.settings.supportLineError = true
        setupAction(setup)
        assertStep(setup, TalkR.string.talk_call_setup_server_error)
        backend.settings.supportAgentsOnline = true
        assertFalse(runBlocking { LineStatusChecker().lineStatus() })

        // With the error cleared and agents online the line is up, and a retry reaches the consent
        // step.
        backend.settings.supportLineError = false
        assertTrue(runBlocking { LineStatusChecker().lineStatus() })
        setupAction(setup)
        assertStep(setup, TalkR.string.talk_call_setup_consent_opt_in)
        val call = sheet(setup).findViewById<View>(TalkR.id.talk_call_setup_call)
        // Without consent the call button is disabled. Clicking it leaves the setup on the consent
        // step and not finishing.
        assertFalse(call.isEnabled)
        call.performClick()
        settle()
        assertStep(setup, TalkR.string.talk_call_setup_consent_opt_in)
        assertFalse(setup.isFinishing)
    }

    /** A booking of the demo account in that state, as the backend holds it after the booking and drive jobs. */
    private fun booking(status: String) {
        // Quotes the first car from tomorrow for two days, then appends a booking with the status
        // forced. nextBooking++ hands the current number to this booking and moves the counter on.
        val store = backend.store
        val user = store.users.first { it.email == DEMO }
        val start = LocalDateTime.now().plusDays(1)
        val quote = store.quote(user, store.cars.first(), start, start.plusDays(2), JsonObject())
        store.bookings += Booking(store.nextBooking++, user, quote.car, quote.end, quote).also { it.status = status }
    }

    private fun openHelp() {
        launch()
        selectTab(R.id.zendesk_navigation)
    }

    /**
     * Setting the selected item runs the same navigation listener as a tap.
     */
    private fun selectTab(item: Int) {
        (view(R.id.bottomNavigation) as BottomNavigationView).selectedItemId = item
        settle()
    }

    private fun text(id: Int) = activity.getString(id)
    private fun texts(vararg ids: Int) = ids.map(::text)
    private fun topics() = listOf(R.id.txtFaq1, R.id.txtFaq2, R.id.txtFaq3).map { (view(it) as TextView).text.toString() }

    /**
     * Takes the next started intent from the activity's shadow, which consumes it, and checks that
     * it targets the class of the given screen.
     */
    private fun opened(screen: Class<*>): Intent = shadowOf(activity).nextStartedActivity.also {
        assertEquals(screen.name, it.component?.className)
    }

    private fun network(change: ConnectivityManager.NetworkCallback.() -> Unit) {
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach(change)
        settle()
    }

    /** The support call as the Help tab's call button starts it (the button itself is hidden above Android 11). */
    private fun startCallSetup(): AppCompatActivity {
        // Starts the call setup on the Talk instance App holds, with the Help fragment's context,
        // then builds the activity from the intent it sent.
        openHelp()
        App.talk?.startCallSetupFlow(shown<ZendeskFragment>()!!.requireContext(), "Callalor assistance", null)
        return start(shadowOf(activity).nextStartedActivity)
    }

    /** The voice SDK's screens are internal to it: started from the intent the SDK sent. */
    private fun start(intent: Intent): AppCompatActivity {
        // The class named in the intent is loaded by name and cast, since the SDK's activity
        // classes aren't reachable directly.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // setup() takes the activity through create, start and resume before it is settled.
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /**
     * single() throws unless the setup activity holds exactly one fragment.
     */
    private fun sheet(setup: AppCompatActivity): Dialog =
        (setup.supportFragmentManager.fragments.single() as DialogFragment).requireDialog()

    /**
     * The step's text sits in the setup message view, or in the consent message view on the
     * consent step. null when neither exists, which never equals the expected text.
     */
    private fun assertStep(setup: AppCompatActivity, message: Int) = assertArrives(text(message)) {
        (sheet(setup).findViewById<TextView>(TalkR.id.talk_call_setup_message)
            ?: sheet(setup).findViewById<TextView>(TalkR.id.talk_call_setup_consent_message))?.text?.toString()
    }

    /** Lets the backend's answers arrive (a few seconds at most) until [actual] gives [expected], then checks it. */
    private fun <T> assertArrives(expected: T, actual: () -> T) {
        // A wall-clock deadline. The final assert reports the last value seen when it never
        // matched.
        val deadline = System.currentTimeMillis() + 5_000
        while (actual() != expected && System.currentTimeMillis() < deadline) settle()
        assertEquals(expected, actual())
    }

    private fun setupAction(setup: AppCompatActivity) {
        sheet(setup).findViewById<View>(TalkR.id.talk_call_setup_action).performClick()
        settle()
    }

    private companion object {
        const val DEMO = "demo@callalor.test"
    }
}
