/*
 * Covers the profile screen. In the first test a new account fills in its address and countries,
 * then confirms its phone number through the SMS code sheet. In the second test the demo account
 * is deactivated. Each country picker opens a dialog whose ListView is found by walking the
 * dialog's decor view. The backend's user record is read at the end to prove every field was
 * saved. The validation text on the profile tab must move from user_message1 to user_message3 once
 * the phone is confirmed.
 */
package com.callalor.ui.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.auth.LoginFragment
import com.callalor.ui.profile.profile.PhoneValidationBottomSheet
import com.callalor.ui.profile.profile.UserProfileFragment
import com.heetch.countrypicker.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileJobTest : AccountJobsHarness() {

    /**
     * The text of the view with that id on the current screen, which must be a TextView.
     */
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** Opens the country picker of [container] and picks [name] from its list. */
    private fun pickCountry(container: Int, name: String) {
        // The container's click opens the picker dialog, and its list is the first ListView in
        // that dialog's view tree.
        click(container)
        val list = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The first adapter position whose Country has exactly that name. first throws when no
        // country matches.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Country).name == name }
        // A null view is passed, and the list's item click listener still gets the position and
        // id.
        list.performItemClick(null, position, position.toLong())
        settle()
    }

    /**
     * Depth-first search that returns v when it is a ListView, otherwise the first ListView among
     * its children, or null when there is none.
     */
    private fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    @Test
    fun detailsEditedAndThePhoneCheckedCompleteTheProfile() {
        // The account is created before the session is stored and the app launched. The profile
        // tab therefore opens on the first validation message.
        newAccount("sam@callalor.test")
        storeSession("sam@callalor.test")
        launch()
        tab(R.id.profile_navigation)
        assertEquals(activity.getString(R.string.user_message1), text(R.id.validation))
        click(R.id.profile)
        type(R.id.address, "12 rue des Lilas")
        type(R.id.cityEdt, "Paris")
        type(R.id.zipEdt, "75011")
        pickCountry(R.id.countryContainer, "France")
        pickCountry(R.id.nationalityContainer, "Belgium")
        // The indicator picker sets the phone's country prefix, so the number is typed without it.
        pickCountry(R.id.indicatorContainer, "France")
        type(R.id.phoneEdt, "611223344")
        click(R.id.confirm)
        val sheet = sheet<PhoneValidationBottomSheet>()
        sheet.click(R.id.resend) // the code asked for when the sheet opened may have overtaken the number's save
        val code = sheet.requireView().findViewById<EditText>(R.id.codeEdt)
        // The wrong code must differ from the one the backend last sent, so "111111" is used
        // whenever that code is "000000".
        code.setText("000000".takeIf { it != backend.lastSmsCode("sam@callalor.test") } ?: "111111")
        sheet.click(R.id.confirm)
        assertEquals("The code is not valid.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
        // The code the backend last sent for this account.
        code.setText(backend.lastSmsCode("sam@callalor.test"))
        sheet.click(R.id.confirm)
        assertFalse(sheet.isAdded)
        // Back leaves the edit screen for the profile tab, whose validation text is checked last.
        activity.onBackPressed()
        settle()
        val user = backend.store.users.first { it.email == "sam@callalor.test" }
        // Countries are saved as two-letter codes, France as "FR" and Belgium as "BE". The phone
        // number is saved without its prefix.
        assertEquals(listOf("12 rue des Lilas", "Paris", "75011", "FR", "BE", "611223344"),
            listOf("address", "city", "zip", "country", "nationality", "phone_number").map { user.json.get(it).asString })
        assertTrue(user.flag("phone_confirmed"))
        assertEquals(activity.getString(R.string.user_message3), text(R.id.validation))
    }

    @Test
    fun accountDeleted() {
        storeSession("demo@callalor.test")
        launch()
        tab(R.id.profile_navigation)
        click(R.id.profile)
        // Deactivation asks for confirmation in an AlertDialog, and its positive button confirms.
        click(R.id.deactivateContainer)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Deactivating logs the user out to the login screen.
        assertNotNull(shown<LoginFragment>())
        assertTrue(backend.store.users.first { it.email == "demo@callalor.test" }.flag("deactivated"))
    }
}
