/*
 * Checks how the profile tab reflects the account's state. One test follows the validation message
 * and the warning icons as the profile is completed, both documents are sent and the account is
 * validated. The other checks the My Callalor label and the screen it opens for each member state.
 * Every change is made directly on the backend. reload() then asks the activity's view model for
 * the user again, so the tab redraws from the new answer.
 */
package com.callalor.ui.profile

import android.app.AlertDialog
import android.widget.ImageView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.profile.my_callalor.MyCallalorFragment
import com.callalor.ui.profile.my_callalor.MyCallalorSubscribedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** What the profile tab tells from the account: the completion warnings and the member states. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest : AccountJobsHarness() {

    /**
     * Throws when the profile tab isn't the fragment shown.
     */
    private val profile get() = shown<ProfileFragment>()!!

    /** The account as the backend has it now, as a pull on the profile tab reloads it. */
    private fun reload() {
        // getUser only starts the request. Settling lets its answer reach the tab.
        activity.viewModel.getUser()
        settle()
    }

    /**
     * The resource id the image's drawable was created from, read through its Robolectric shadow,
     * so icons compare as drawable ids.
     */
    private fun icon(id: Int) = shadowOf((view(id) as ImageView).drawable).createdFromResId

    private fun message(id: Int) = activity.getString(id)

    @Test
    fun theWarningsFollowTheProfileAndTheDocuments() {
        val email = "sam@callalor.test"
        newAccount(email)
        storeSession(email)
        launch()
        tab(R.id.profile_navigation)
        assertEquals(message(R.string.user_message1), profile.text(R.id.validation))
        assertEquals(R.drawable.ic_my_profile_worning, icon(R.id.profileWarning))
        click(R.id.identity) // the profile first
        // While the profile is incomplete, the identity entry opens only a dialog with the
        // identity pop-in text.
        assertEquals(message(R.string.myidentity_popin_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        completeProfile(email)
        reload()
        assertEquals(message(R.string.user_message3), profile.text(R.id.validation))
        assertEquals(R.drawable.ic_my_profile, icon(R.id.profileWarning))
        assertEquals(R.drawable.ic_my_identity_worning, icon(R.id.identityWarning))

        // A verification token is requested for each document type, and the tab counts that as
        // both documents sent.
        listOf("ID_CARD", "DRIVING_LICENSE").forEach { api("POST", "verifications/token", json("type" to it)) }
        reload()
        assertEquals(message(R.string.user_message2), profile.text(R.id.validation)) // both sent: being reviewed

        // Once the backend validates the account, the final message and the plain identity icon
        // show.
        backend.validateAccount(email)
        reload()
        assertEquals(message(R.string.user_message4), profile.text(R.id.validation))
        assertEquals(R.drawable.ic_my_identity, icon(R.id.identityWarning))
    }

    @Test
    fun theMemberStates() {
        storeSession("demo@callalor.test")
        launch()
        tab(R.id.profile_navigation)
        val user = backend.store.users.first { it.email == "demo@callalor.test" }
        // Each triple is an mt_member value, the expected label, and the screen the entry opens,
        // or null when it opens none. States 1 and 5 open the subscribed screen, 3 opens nothing,
        // and 0 opens the offer.
        for ((state, label, opens) in listOf(Triple(1, R.string.profil_mytoosla_member, MyCallalorSubscribedFragment::class.java),
                Triple(5, R.string.profil_mytoosla_member_suspended, MyCallalorSubscribedFragment::class.java),
                Triple(3, R.string.profil_mytoosla_request_monthly, null), Triple(0, R.string.profil_mytoosla_notmember, MyCallalorFragment::class.java))) {
            user.set("mt_member", state)
            reload()
            assertEquals(message(label), profile.text(R.id.txtCallalorMember))
            click(R.id.myCallalor)
            // When nothing should open, neither My Callalor screen may be shown. Otherwise back is
            // pressed after the check, so the next state starts from the profile tab.
            if (opens == null) assertNull(shown<MyCallalorFragment>() ?: shown<MyCallalorSubscribedFragment>())
            else { assertNotNull(find(activity.supportFragmentManager, opens)); activity.onBackPressed(); settle() }
        }
    }
}
