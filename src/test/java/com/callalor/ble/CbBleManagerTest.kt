/*
 * Runs CbBleManager and CarConnectionBLEService under Robolectric against a CarBoxStandIn box.
 * connect stores a booking with a Bluetooth token and session key, lets the manager ask for
 * permissions and start the service, then switches on a box holding the expected token and key.
 * The service reports through the two LiveData singletons in BleApp, which the tests read as
 * connected and lockOpened after advancing the main looper with run. Tests change the app's token
 * or key to check that the box refuses them.
 */
package com.callalor.ble

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import carbox.CarBoxStandIn
import com.callalor.R
import com.callalor.bluetooth.CarConnectionBLEService
import com.callalor.bluetooth.CarConnectionBLEService_MembersInjector
import com.callalor.bluetooth.events.OttoBluetoothConnection
import com.callalor.repository.models.bluetooth.SendStartRentalValues
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.utils.preferences.SharedManager
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = CbBleManagerTest.BleApp::class)
class CbBleManagerTest {

    /** Injects the service with the singletons the drive screen observes, as the app's graph does, without the backend the app needs. */
    class BleApp : Application(), HasAndroidInjector {
        /**
         * Every injection gets these same instances, so whatever the service posts is what the
         * test reads.
         */
        val connectionLive = MutableLiveData<OttoBluetoothConnection>()
        val cloudboxxDataLive = MutableLiveData<SendStartRentalValues>()

        /**
         * Each injection target is cast to CarConnectionBLEService, the only component injected
         * here, and gets a new SharedManager.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            CarConnectionBLEService_MembersInjector.create({ connectionLive }, { cloudboxxDataLive }, { SharedManager(this) })
                .injectMembers(it as CarConnectionBLEService)
        }
    }

    /**
     * The Config annotation makes Robolectric's application a BleApp, so this cast holds.
     */
    private val app = RuntimeEnvironment.getApplication() as BleApp
    private val manager = CbBleManager(app)
    private val token = "dG9rZW4gb2YgYm9va2luZyA3IGZvciBDQlgtMDEwMSwgaXNzdWVkIGJ5IHRoZSBiYWNrZW5k"
    private val key = "c2Vzc2lvbiBrZXkgb2YgYm9va2luZyA3"
    /**
     * Both values are null until the service has posted anything.
     */
    private val connected get() = app.connectionLive.value?.isConnected
    private val lockOpened get() = app.cloudboxxDataLive.value?.isCentralLockOpened()

    /** Books the box's car with the given keys, starts through the manager (asking the permissions) and lets the box answer. */
    private fun connect(appToken: String = token, appKey: String = key): CarBoxStandIn {
        // The app's booking carries appToken and appKey, while the box below always gets the
        // test's own token and key, so passing other values makes the two sides disagree.
        SharedManager(app).currentBooking = Gson().fromJson("""{"booking": {"id": 7, "user_id": 3,
            "bluetooth_token": {"uuid": "u", "token": "$appToken", "sessionKey": "$appKey"}}, "car": {"cloudboxx_id": "CBX-0101"}}""",
            DrivemodeResponse::class.java)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val service = Robolectric.buildService(CarConnectionBLEService::class.java).create().get()
        // A bindService call for this component now connects to the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CarConnectionBLEService::class.java), service.onBind(null))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        manager.requestPermissionAndStartScanning(activity)
        // No service is started before the permissions are granted.
        assertNull(shadowOf(app).peekNextStartedService())
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.BLUETOOTH_CONNECT in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // An all-granted result lets the manager go on and start the service.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        // Robolectric only records the start request, so the service is run by hand with that
        // intent.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        // The box is switched on with the expected token and key, and a second of main-looper time
        // lets it connect.
        return CarBoxStandIn("CBX-0101", token, key).apply { switchOn(); run() }
    }

    /**
     * Moves the main looper clock forward one second, running everything posted or delayed within
     * it.
     */
    private fun run() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun opensAndClosesTheCarOverTheBox() {
        val box = connect()
        assertEquals(true, connected)
        assertEquals(false, lockOpened)
        // The fuel level and mileage come from the box's first data post.
        assertEquals(80, app.cloudboxxDataLive.value!!.bleFuel)
        assertEquals(12040, app.cloudboxxDataLive.value!!.bleKm)

        // before the rental starts, the doors open and the car stays immobilized
        manager.openCarBleRequest(); run()
        assertEquals(true, lockOpened)
        assertTrue(box.isImmobilized)
        manager.closeImmoAndCentralLook(); run()
        assertEquals(false, lockOpened)
        manager.openImmoAndCentralLook(); run()
        assertEquals(true, lockOpened)
        // openImmoAndCentralLook opens the doors and also releases the immobilizer.
        assertFalse(box.isImmobilized)
    }

    @Test
    fun aCommandSignedWithAnotherKeyIsRefused() {
        // The token matches, so the box connects, but commands are signed with a different key.
        val box = connect(appKey = "YW9pkZofnfQaQGDkcE5nPWiacG==")
        assertEquals(true, connected)
        manager.openImmoAndCentralLook(); run()
        assertTrue(box.isLocked)
        assertEquals(false, lockOpened)
        // After the refused command the box drops the link.
        assertEquals(false, connected)
    }

    @Test
    fun anotherTokenIsRefused() {
        connect(appToken = "YW5vdGhlciB0b2tlbiBmb3IgdGhpcyBib29raW5n")
        assertEquals(false, connected)
        // A refused token means no car data is ever posted.
        assertNull(app.cloudboxxDataLive.value)
    }

    @Test
    fun aBookingWithoutItsTokenStaysUnconnected() {
        // The booking holds an empty token.
        connect(appToken = "")
        assertEquals(false, connected)
    }

    @Test
    fun losingTheBoxReportsTheDisconnection() {
        val box = connect()
        assertEquals(true, connected)
        box.goAway(); run()
        assertEquals(false, connected)
        // The service's notification, id 1337, changes to the reconnecting text.
        assertEquals(app.getString(R.string.notification_bluetooth_reconnecting_to_car), shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(1337).extras.getString(Notification.EXTRA_TEXT))
    }
}
