/*
 * Turns permission grants into a running, bound CarConnectionBLEService and forwards car box
 * commands to it. requestPermissionAndStartScanning ends in startScanning, which reads the current
 * booking from SharedManager. It passes the booking's box id, the booking itself and the user id
 * in the intent. The ServiceConnection then stores the service, and the send methods reach it only
 * after that.
 */
package com.callalor.ble

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.callalor.bluetooth.CarConnectionBLEService
import com.callalor.bluetooth.CloudboxxCommand
import com.callalor.bluetooth.events.OttoBluetoothAction
import com.callalor.utils.preferences.SharedManager

/**
 * The handle through which MainActivity's Bluetooth duties run: it asks the permissions, starts
 * and binds CarConnectionBLEService for the current booking's car box and hands it the car
 * commands. Commands given before the service is bound are dropped.
 */
class CbBleManager(private val context: Context) {

    private val sharedManager = SharedManager(context)
    private var service: CarConnectionBLEService? = null
    /**
     * Set from bindService's result and cleared on disconnect, so a later startScanning binds
     * again.
     */
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Assumes the service hands back its LocalBinder; any other binder type would throw
            // ClassCastException here.
            service = (binder as CarConnectionBLEService.LocalBinder).serviceInstance
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
            bound = false
        }
    }

    /** Starts the connection once the Bluetooth and location permissions are granted, asking the missing ones through [activity]. */
    fun requestPermissionAndStartScanning(activity: FragmentActivity) {
        // Only permissions not yet granted are asked for; when none are missing, the dialog is
        // skipped and scanning starts at once.
        val missing = PERMISSIONS.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return startScanning()
        // Declared before register so the result callback can unregister the very launcher it
        // belongs to after one answer.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(PERMISSIONS_KEY, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            // An empty result or any denial leaves scanning off; for example, BLUETOOTH_SCAN
            // granted but BLUETOOTH_CONNECT denied starts nothing.
            if (it.isNotEmpty() && it.values.all { granted -> granted }) startScanning()
        }
        launcher.launch(missing.toTypedArray())
    }

    /** Opens the central lock alone (before the rental starts, the immobilizer stays locked). */
    fun openCarBleRequest() = send(CloudboxxCommand.CENTRAL_LOCK_OPEN)

    fun openImmoAndCentralLook() = send(CloudboxxCommand.OPEN_IMMO_AND_CENTRAL_LOOK)

    fun closeImmoAndCentralLook() = send(CloudboxxCommand.CLOSE_IMMO_AND_CENTRAL_LOOK)

    private fun send(command: CloudboxxCommand) {
        // forceAndRetry is always false from here, and with no bound service the command is lost
        // without an error.
        service?.onBluetoothCommand(OttoBluetoothAction(command, false))
    }

    /** Starts (in the foreground) and binds the service for the current booking's box; nothing without a booking. */
    private fun startScanning() {
        val booking = sharedManager.currentBooking ?: return
        val intent = Intent(context, CarConnectionBLEService::class.java)
            .putExtra("INTENT_PARAM_CLOUDBOXX_NAME", booking.car.cloudboxxId)
            .putExtra("INTENT_PARAM_BOOKING_DETAILS", booking)
            .putExtra("USER_ID", booking.booking.userId)
        ContextCompat.startForegroundService(context, intent)
        // The foreground start repeats on every call, but bindService runs only while bound is
        // false; a failed bind returns false and leaves the way open for a retry.
        if (!bound) bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    companion object {
        private const val PERMISSIONS_KEY = "cb_ble_permissions"

        /** The scan finds the box's position too; Android asks fine and coarse location together. */
        private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * Android 12 (S) and later also need the Bluetooth scan and connect runtime permissions;
         * older versions ask only for location.
         */
        private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, *LOCATION)
        else listOf(*LOCATION)
    }
}
