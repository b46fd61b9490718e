/*
 * Creates MessagingService the way Android would and checks two push paths against BackendStandIn:
 * a new FCM token reaching the user's record, and a notification message being shown and opening
 * MainActivity on HomeFragment. A token that arrives without a session is kept in
 * SharedManager.fcmToken and sent on the next launch, after which the stored value is emptied. A
 * data-only message shows nothing. assertArrives polls through settle because the backend's
 * answers are handled after several rounds of the main looper.
 */
package com.callalor.notifications

import android.app.NotificationManager
import android.os.Bundle
import com.callalor.ui.AppHarness
import com.callalor.ui.MainActivity
import com.callalor.ui.home.HomeFragment
import com.callalor.utils.preferences.SharedManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications: the device's token reaches the backend; a message is shown and opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest : AppHarness() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aNewTokenReachesTheBackendAndAMessageShowsANotificationThatOpensTheApp() {
        storeSession(DEMO)
        val service = messagingService()
        service.onNewToken("fcm-new-token")
        assertArrives("fcm-new-token") { backendToken() }

        service.onMessageReceived(message("gcm.notification.title" to "Your car is ready", "gcm.notification.body" to "It waits at the station"))
        // single() also proves that exactly one notification was posted.
        val shown = shadowOf(notifications.single())
        assertEquals("Your car is ready" to "It waits at the station", shown.contentTitle.toString() to shown.contentText.toString())
        // The pending intent's saved intent is the one a tap would fire, so starting MainActivity
        // with it acts like opening the notification.
        val open = shadowOf(notifications.single().contentIntent).savedIntent
        activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        settle()
        assertNotNull(shown<HomeFragment>())
    }

    @Test
    fun loggedOutTheTokenWaitsForTheNextStartAndADataOnlyMessageShowsNothing() {
        val service = messagingService()
        service.onNewToken("fcm-later")
        settle()
        // With no stored session nothing is sent yet. The token waits only in preferences until a
        // launch with a session.
        assertNull(backendToken())
        assertEquals("fcm-later", SharedManager(app).fcmToken)
        storeSession(DEMO)
        launch()
        assertArrives("fcm-later") { backendToken() }
        // After the send, the stored token is emptied so that it is not sent again.
        assertEquals("", SharedManager(app).fcmToken)

        // A bundle with only booking_id has no gcm.notification fields, so no notification is
        // expected.
        service.onMessageReceived(message("booking_id" to "12"))
        assertTrue(notifications.isEmpty())
    }

    /** Built as Android builds it; App's graph injects it in onCreate. */
    private fun messagingService() = Robolectric.buildService(MessagingService::class.java).create().get()

    private fun message(vararg extras: Pair<String, String>) =
        RemoteMessage(Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } })

    /**
     * Null both when the key is absent and when it holds JSON null.
     */
    private fun backendToken(): String? =
        backend.store.users.first { it.email == DEMO }.json.get("fcm_token")?.takeUnless { it.isJsonNull }?.asString

    /** Lets the backend's answers arrive (a few seconds at most) until [actual] gives [expected], then checks it. */
    private fun <T> assertArrives(expected: T, actual: () -> T) {
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds. The final assertEquals reports the last value seen if it
        // never matched.
        while (actual() != expected && System.currentTimeMillis() < deadline) settle()
        assertEquals(expected, actual())
    }

    private companion object {
        const val DEMO = "demo@callalor.test"
    }
}
