package com.callalor.ble

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The handle through which MainActivity's Bluetooth duties run: it asks the permissions, starts
 * the connection to the current booking's car box and hands on the car commands.
 */
class CbBleManager(private val context: Context) {

    fun requestPermissionAndStartScanning(activity: FragmentActivity) {
    }

    fun openCarBleRequest() {
    }

    fun openImmoAndCentralLook() {
    }

    fun closeImmoAndCentralLook() {
    }
}
