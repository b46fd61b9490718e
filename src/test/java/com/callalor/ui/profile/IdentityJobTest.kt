/*
 * These tests scan identity documents from the profile's identity screen. The setup allows the
 * camera, creates a user with a completed profile and opens the screen. scan hands the app a
 * scanner result built from the activity it started, as if the scanner had run and returned. later
 * lets the app poll the backend, whose document status drives which buttons and status views show.
 */
package com.callalor.ui.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.profile.identity.UserIdentityFragment
import com.ixrerex.defaultui.IxrerexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentityJobTest : AccountJobsHarness() {

    private val email = "sam@callalor.test"

    @Before
    fun aCameraAllowed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        newAccount(email)
        storeSession(email)
        completeProfile(email)
        launch()
        tab(R.id.profile_navigation)
        click(R.id.identity)
        assertNotNull(shown<UserIdentityFragment>())
    }

    /** The scanner the app started, shown [document] (or nothing: cancelled); its result handed back to the app. */
    private fun scan(document: String?) {
        val started = shadowOf(activity).nextStartedActivityForResult
        // The extra names the document scanned; without it the scanner's result is the cancelled
        // one.
        val shown = Intent(started.intent).apply { document?.let { putExtra(IxrerexActivity.EXTRA_DOCUMENT_TYPE, it) } }
        val scanner = shadowOf(Robolectric.buildActivity(IxrerexActivity::class.java, shown).create().get())
        // The scanner's result code and intent are delivered back as the result of the app's own
        // request.
        shadowOf(activity).receiveResult(started.intent, scanner.resultCode, scanner.resultIntent)
        settle()
    }

    private fun documents() = backend.store.users.first { it.email == email }.json.getAsJsonObject("documents_json")

    @Test
    fun idCardAndLicenceScannedShownDoneOnceValidated() {
        click(R.id.identityCard)
        scan("ID_CARD")
        // Ten seconds of app time pass so the screen picks up the uploaded document's status.
        later(10_000)
        // A scanned identity card disables its button and shows its status.
        assertFalse(view(R.id.identityCard).isEnabled)
        assertTrue(view(R.id.cardStatus).isShown)
        click(R.id.drivingLicense)
        scan("DRIVING_LICENSE")
        // The backend marks the account valid between polls, so the next poll shows the validated
        // state.
        backend.validateAccount(email) // an agent checked both documents
        later(10_000)
        assertTrue(view(R.id.status).isShown)
        assertTrue(view(R.id.imgStatusValidated).isShown)
    }

    @Test
    fun aCancelledScanIsReportedAndTheDocumentAskedAgain() {
        click(R.id.identityCard)
        // Tapping the document already marks it pending on the backend, before any scan result.
        assertEquals("pending", documents().getAsJsonObject("identity").get("status").asString)
        scan(null)
        // The cancelled scan clears the backend entry to JSON null and lets the user try again.
        assertTrue(documents().get("identity").isJsonNull)
        assertTrue(view(R.id.identityCard).isEnabled)
    }
}
