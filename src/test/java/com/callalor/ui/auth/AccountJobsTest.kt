/*
 * Runs the app's start and account screens end to end under Robolectric, as a user would: it types
 * into fields, taps buttons, opens deep links and restarts the activity. It then checks what the
 * screens show (toasts, field errors, the shown fragment) and what the harness's backend store
 * holds afterwards. The small helpers build on each other: tap settles after each click, until
 * repeats settling until a lookup answers, and logIn, fillRegisterForm and pickDate combine taps
 * into user steps. Each test first sets up the store and optionally a stored session, then calls
 * launch. After each test the process-wide Facebook token is cleared.
 */
package com.callalor.ui.auth

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import backend.Booking
import com.callalor.R
import com.callalor.notifications.MessagingService
import com.callalor.ui.AppHarness
import com.callalor.ui.BottomNavScreen
import com.callalor.ui.MainActivity
import com.callalor.ui.drive.DriveFragment
import com.callalor.ui.home.HomeFragment
import com.callalor.ui.profile.ProfileFragment
import com.callalor.ui.profile.help.ZendeskFragment
import com.callalor.ui.profile.profile.PhoneValidationBottomSheet
import com.callalor.ui.profile.profile.UserProfileFragment
import com.callalor.utils.preferences.SharedManager
import com.facebook.AccessToken
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import com.google.android.material.R as M

/** The start and the account jobs as a user runs them, typing and tapping through the screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppHarness() {
    /**
     * The seeded account most tests use; logIn with demo-pass-1 succeeds for it, so the store must
     * hold this user before the test starts.
     */
    private val demo = "demo@callalor.test"
    /**
     * A getter, so every read builds a new SharedManager instead of keeping one across the test;
     * each assertion sees what the app has stored by then.
     */
    private val shared get() = SharedManager(RuntimeEnvironment.getApplication())

    /**
     * The current Facebook access token is static state; the Facebook test sets one, and without
     * this reset it would carry into whichever test runs next.
     */
    @After
    fun noFacebookToken() = AccessToken.setCurrentAccessToken(null)

    /**
     * Replaces the whole field content in one step, so text watchers see one change rather than
     * one per character.
     */
    private fun EditText.enter(text: String) = setText(text)
    /**
     * The settle after every click lets the next step see what the click started.
     */
    private fun View.tap() { performClick(); settle() }
    /**
     * first throws NoSuchElementException when no user has that email, so a mistyped address fails
     * the test here rather than later.
     */
    private fun user(email: String) = backend.store.users.first { it.email == email }
    /**
     * Returns the text of the latest toast, or null when none has been shown; the Facebook test
     * relies on that null.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Settles until [what] gives something: a first answer of the backend can take longer than one settle. */
    private fun <T> until(what: () -> T?): T {
        // Up to 100 rounds of settle, each followed by the lookup, and the first non-null answer
        // is returned. A Boolean false counts as an answer, which is why the tests turn false into
        // null with takeIf.
        repeat(100) { settle(); what()?.let { return it } }
        // After 100 empty rounds the test fails with an IllegalStateException.
        error("never came")
    }

    /**
     * Builds a fresh MainActivity with this intent and replaces activity, so later shown and view
     * lookups use the new one; the confirmation link test opens the app this way.
     */
    private fun launchWith(intent: Intent) {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
    }

    /**
     * The !! makes the test fail at once if the login screen is not shown. The helper returns
     * right after the tap without waiting for the backend, so callers wrap their checks in until.
     */
    private fun logIn(email: String, password: String) = with(shown<LoginFragment>()!!.binding) {
        emailEdt.enter(email)
        passwordEdt.enter(password)
        login.tap()
    }

    /**
     * Setting selectedItemId goes through the same selection handling as a tap on the bottom bar,
     * so the tab's fragment is shown.
     */
    private fun tab(item: Int) {
        (view(R.id.bottomNavigation) as BottomNavigationView).selectedItemId = item
        settle()
    }

    /**
     * Waits for an alert dialog to appear, then taps the button given by its DialogInterface
     * constant, such as BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private fun dialogButton(which: Int) = until { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }.getButton(which).tap()

    /** Taps the birth date field, switches the picker to typing, types the date and confirms it. */
    private fun pickDate(field: View, date: LocalDate) {
        // Sends a press and a release at point (1,1) with the same timestamp, the pair a finger
        // would produce, rather than calling performClick.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        }
        // The picker fragment has to be added before the lookup below can find it.
        settle()
        // last() takes the most recently added picker, in case an earlier one is still held by the
        // fragment manager.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last().requireDialog()
        // The header toggle switches the picker from its calendar grid to text entry.
        dialog.findViewById<View>(M.id.mtrl_picker_header_toggle).tap()
        // The typed text must match the locale's short date pattern with its spaces removed. With
        // the pattern M/d/yy, 1990-01-02 would be typed as 1/2/90.
        val pattern = (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toLocalizedPattern()
        dialog.findViewById<TextInputLayout>(M.id.mtrl_picker_text_input_date).editText!!.enter(
            SimpleDateFormat(pattern.replace("\\s+".toRegex(), ""), Locale.getDefault())
                .format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())))
        // Confirming writes the date back into the field; the registration test then reads it
        // there in ISO form.
        dialog.findViewById<View>(M.id.confirm_button).tap()
    }

    /** Fills the sign-up form with a valid account born on [born]. */
    private fun fillRegisterForm(email: String, born: LocalDate) = with(shown<RegisterFragment>()!!.binding) {
        firstNameEdt.enter("Sam")
        lastNameEdt.enter("Lee")
        mailEdt.enter(email)
        // Both fields get the same password, and the sign-up in the first account test goes
        // through with it, so it passes the form's password rules.
        passwordEdt.enter("Secret-pass1")
        confirmPasswordEdt.enter("Secret-pass1")
        // The gender is chosen by tapping its image; the registration test later finds female in
        // the stored user data.
        genderConstraintLayout.femaleImage.tap()
        pickDate(birthdateEdt, born)
    }

    // --- start ---

    @Test
    fun aPreAuthorisedCurrentBookingOpensDriveOnTheNextStart() {
        // The booking is added while holding the store's lock, the same lock the other tests take
        // whenever they change the store.
        synchronized(backend.store) {
            val store = backend.store
            val car = store.cars.first()
            // Starts two hours from now with nanoseconds cut off; the booking ends one day after
            // the start.
            val start = LocalDateTime.now().plusHours(2).withNano(0)
            // nextBooking++ hands out the current id and moves the counter on; the quote covers
            // the same window with no options (an empty JsonObject).
            store.bookings += Booking(store.nextBooking++, user(demo), car, start.plusDays(1),
                store.quote(user(demo), car, start, start.plusDays(1), JsonObject())).apply {
                // Marked confirmed, pre-authorised and given box keys, which together make it the
                // booking the drive screen fetches as current.
                status = "confirmed"; preAuthorized = 1; boxKeys = "box-token" to "box-key"
            }
        }
        // The app starts already logged in as the demo user, without going through the login
        // screen.
        storeSession(demo)
        launch()
        tab(R.id.drive_navigation) // the drive screen fetches the current booking and keeps it
        // Waits until the drive screen has saved the booking in shared preferences; the second
        // launch must find it there to open on the drive tab.
        until { shared.getCurrentBooking() }
        // A second launch acts as the app's next start.
        launch()
        assertEquals(R.id.drive_navigation, (view(R.id.bottomNavigation) as BottomNavigationView).selectedItemId)
        assertNotNull(shown<DriveFragment>())
    }

    @Test
    fun goingOfflineShowsTheNoInternetStateOnHelp() {
        storeSession(demo)
        launch()
        tab(R.id.zendesk_navigation)
        val help = shown<ZendeskFragment>()!!
        assertEquals(View.GONE, help.binding.noInternetLayout.visibility)
        // Clearing the active network does not call the registered callbacks by itself. Each
        // callback is therefore also given onLost with a network of id 1.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle()
        assertEquals(View.VISIBLE, help.binding.noInternetLayout.visibility)
        assertEquals(View.GONE, help.binding.zendeskLayout.visibility)
    }

    // --- account jobs ---

    @Test
    fun registerConfirmTheEmailByItsLinkThenLogIn() {
        // An address not yet in the store.
        val email = "sam@callalor.test"
        launch()
        // With both fields empty, the email check fails first and reports through a toast.
        shown<LoginFragment>()!!.binding.login.tap() // a slip: nothing typed yet
        assertEquals("Email should not be empty", toast())
        shown<LoginFragment>()!!.binding.register.tap()
        fillRegisterForm(email, LocalDate.of(1990, 1, 2))
        with(shown<RegisterFragment>()!!.binding) {
            // The date typed in the locale's pattern comes back in yyyy-MM-dd form.
            assertEquals("1990-01-02", birthdateEdt.text.toString())
            confirmPasswordEdt.enter("Secret-pass2") // a slip: the confirmation differs
            register.tap()
            assertEquals(activity.getString(R.string.signup_error_password_equals), confirmPasswordEdt.error)
            confirmPasswordEdt.enter("Secret-pass1")
            register.tap()
        }
        dialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.msg_email_confirmation))) // the sign-up is no log-in
        assertEquals(email, shown<LoginFragment>()!!.binding.emailEdt.text.toString())
        logIn(email, "Secret-pass1")
        // The backend refuses a log-in before the email is confirmed; its message comes back as a
        // toast, and no bottom-navigation screen appears.
        assertEquals("Please confirm your e-mail address first.", until { toast() })
        assertNull(shown<BottomNavScreen>())

        // the link of the confirmation e-mail opens the app, which confirms it
        launchWith(Intent(Intent.ACTION_VIEW, Uri.parse(backend.lastMail(email)!!.link)))
        // takeIf turns false into null, so until keeps settling until the backend has set the
        // flag.
        until { user(email).flag("email_confirmed").takeIf { it } }
        logIn(email, "Secret-pass1")
        assertNotNull(until { shown<HomeFragment>() })
        assertEquals("female", shared.userData.gender)
    }

    @Test
    fun logInWithAWrongThenTheRightPasswordThenLogOut() {
        // the push service got its token before any session: it is sent once the user logs in
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-device-1")
        launch()
        logIn(demo, "demo-pass-2")
        assertEquals("These credentials do not match our records.", until { toast() })
        // A failed log-in leaves the stored token empty.
        assertEquals("", shared.userToken)

        logIn(demo, "demo-pass-1")
        assertNotNull(until { shown<HomeFragment>() })
        assertEquals("Alex", shared.userData.firstName)
        // Every captured log message is scanned for the password text.
        assertTrue(ShadowLog.getLogs().none { "demo-pass-1" in it.msg }) // the calls are logged without their values
        // fcm_token stays a JSON null until the app sends the token; until waits for a string.
        assertEquals("fcm-device-1", until { user(demo).json.get("fcm_token").takeIf { !it.isJsonNull }?.asString })

        tab(R.id.profile_navigation)
        shown<ProfileFragment>()!!.binding.logOut.tap()
        // The positive button confirms the log-out, which empties the stored token and returns to
        // the login screen.
        dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertNotNull(shown<LoginFragment>())
        assertEquals("", shared.userToken)
    }

    @Test
    fun facebookLoginCancelledThenUnknownProfileThenLinkedProfile() {
        launch()
        val facebook = shown<LoginFragment>()!!.binding.loginFacebook
        // With no current access token, the tap shows no toast, as the next line checks.
        facebook.tap() // no token: the stand-in reports a cancelled login, nothing is asked of the backend
        assertNull(toast())
        // The backend matches Facebook log-ins against each user's facebookToken, so this token
        // belongs to nobody yet.
        AccessToken.setCurrentAccessToken(AccessToken("tok"))
        facebook.tap()
        assertEquals("No account is linked to this Facebook profile.", until { toast() })
        assertNotNull(shown<LoginFragment>())

        // Linking the same token to the demo user, under the store lock, makes the next identical
        // tap log in.
        synchronized(backend.store) { user(demo).facebookToken = "tok" }
        facebook.tap()
        assertNotNull(until { shown<HomeFragment>() })
        assertEquals(demo, shared.userEmail)
    }

    @Test
    fun forgottenPasswordSendsTheResetEmailOfAKnownAddress() {
        launch()
        shown<LoginFragment>()!!.binding.forgottenPassword.tap()
        with(shown<ForgottenPasswordFragment>()!!.binding) {
            // Without a domain the address fails the local email check; the field shows the error
            // and no mail reaches the store (lastMail stays null).
            emailEdt.enter("demo@callalor") // a slip: no domain
            send.tap()
            assertEquals(activity.getString(R.string.general_error_invalid_email), emailEdt.error)
            assertNull(backend.lastMail(demo))
            emailEdt.enter(demo)
            send.tap()
        }
        assertEquals(activity.getString(R.string.forgotten_password_email_sent), until { toast() })
        // The mail's kind tells which mail the backend sent.
        assertEquals("password_reset", until { backend.lastMail(demo) }.kind)
        // After sending, the app returns to the login screen with the address filled in.
        assertEquals(demo, until { shown<LoginFragment>() }.binding.emailEdt.text.toString())
    }

    @Test
    fun aTemporaryPasswordIsChangedBeforeHome() {
        // A known password plus temp_password set to 1 makes the log-in go to the change-password
        // screen instead of home.
        synchronized(backend.store) { user(demo).apply { password = "tmp-12345"; set("temp_password", 1) } }
        launch()
        logIn(demo, "tmp-12345")
        with(until { shown<ChangePasswordFragment>() }.binding) {
            passwordEdt.enter("New-pass1")
            confirmPasswordEdt.enter("New-pass2") // a slip: the confirmation differs
            register.tap()
            assertEquals(activity.getString(R.string.signup_error_password_equals), confirmPasswordEdt.error)
            confirmPasswordEdt.enter("New-pass1")
            register.tap()
        }
        assertNotNull(until { shown<HomeFragment>() })
        // The backend now holds the new password, and temp_password has been reset to 0.
        assertEquals("New-pass1", user(demo).password)
        assertEquals(0, user(demo).json.get("temp_password").asInt)
    }

    @Test
    fun aNewPhoneNumberIsCheckedByItsSmsCode() {
        storeSession(demo)
        launch()
        tab(R.id.profile_navigation)
        shown<ProfileFragment>()!!.binding.profile.tap()
        val profile = until { shown<UserProfileFragment>() }
        profile.binding.phoneEdt.enter("611223344")
        profile.binding.confirm.tap()
        // The code sheet is a child of the profile fragment, so it is looked up in that fragment's
        // child fragment manager.
        val sheet = until { find(profile.childFragmentManager, PhoneValidationBottomSheet::class.java) }
        // The code the backend generated for the demo user's SMS; typed below as a user would.
        val code = until { backend.lastSmsCode(demo) }
        sheet.getBinding().codeEdt.enter("000000") // a slip: a wrong code
        sheet.getBinding().confirm.tap()
        assertEquals("The code is not valid.", until { toast() })
        // A refused code keeps the sheet open.
        assertTrue(sheet.isAdded)
        sheet.getBinding().codeEdt.enter(code)
        sheet.getBinding().confirm.tap()
        // Waits until the sheet has been dismissed.
        until { sheet.takeIf { !it.isAdded } }
        // Once the number is confirmed, the profile's confirm button is hidden.
        assertEquals(View.GONE, profile.binding.confirm.visibility)
        assertEquals("611223344", user(demo).json.get("phone_number").asString)
        assertTrue(user(demo).flag("phone_confirmed"))
    }

    // --- the rules these screens check ---

    @Test
    fun theSignUpFormChecksEachFieldBeforeSending() {
        launch()
        shown<LoginFragment>()!!.binding.register.tap()
        val form = shown<RegisterFragment>()!!
        // Reads the field's error as a string, or null when the field has none.
        fun error(field: EditText) = field.error?.toString()
        with(form.binding) {
            // Taps register with the whole form empty.
            register.tap()
            val required = form.getString(R.string.general_error_field_required)
            // An empty email fails as an invalid email rather than as a missing field; the other
            // three fields report required.
            assertEquals(listOf(required, required, form.getString(R.string.general_error_invalid_email), required),
                listOf(error(firstNameEdt), error(lastNameEdt), error(mailEdt), error(birthdateEdt)))
            // an empty password fails every password rule; the last one's message is shown
            assertEquals(form.getString(R.string.signup_error_password_chars), error(passwordEdt))
            // Ab1 has a capital letter, a lowercase letter and a digit but is too short;
            // alllowercase1 below is long enough but has no capital letter.
            passwordEdt.enter("Ab1")
            register.tap()
            assertEquals(form.getString(R.string.signup_error_password_min_length), error(passwordEdt))
            passwordEdt.enter("alllowercase1")
            register.tap()
            assertEquals(form.getString(R.string.signup_error_password_chars), error(passwordEdt))
        }
        // Nothing was created: the store still holds its two seeded users.
        assertEquals(2, backend.store.users.size)
    }

    @Test
    fun theBackendRefusesASignUpUnder18() {
        launch()
        shown<LoginFragment>()!!.binding.register.tap()
        // Born one day short of the 18th birthday. The form accepts the date; the backend's answer
        // is what refuses the sign-up.
        fillRegisterForm("young@callalor.test", LocalDate.now().minusYears(18).plusDays(1))
        shown<RegisterFragment>()!!.binding.register.tap()
        assertEquals("You must be at least 18 years old.", until { toast() })
        assertNotNull(shown<RegisterFragment>())
        // The refused sign-up created no user.
        assertFalse(backend.store.users.any { it.email == "young@callalor.test" })
    }
}
