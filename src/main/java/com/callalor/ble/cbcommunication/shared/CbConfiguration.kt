/*
 * Holds the fixed UUIDs used to find services, characteristics and a descriptor, grouped in one
 * nested object per service. The two custom services share one pattern and differ only in the
 * first field. Each list getter builds a new list on every read.
 */
package com.callalor.ble.cbcommunication.shared

import java.util.UUID

object CbConfiguration {
    object CarControlService {
        /**
         * fromString never returns null but throws on a malformed string, which would fail loading
         * this object.
         */
        val ID = UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4")!!

        val AUTHORIZE_PHONE = UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4")!!
        val COMMAND_PHONE = UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4")!!
    }

    object CarInformationService {
        val ID = UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4")!!

        val COMMAND_CHALLENGE = UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4")!!
        val DEBUG = UUID.fromString("869CEFB0-B058-11E4-AB27-00025B03E1F4")!!
        val DRIVING_INFORMATION_1 = UUID.fromString("869CEFA3-B058-11E4-AB27-00025B03E1F4")!!
        val STATUS_1 = UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4")!!
        val GPS_1 = UUID.fromString("869CEFA8-B058-11E4-AB27-00025B03E1F4")!!
        val MODEM_STATUS = UUID.fromString("869CEFAD-B058-11E4-AB27-00025B03E1F4")!!
        val CARD_MONITORING = UUID.fromString("869CEFAA-B058-11E4-AB27-00025B03E1F4")!!

        /**
         * Lists only five characteristics and leaves out COMMAND_CHALLENGE and DEBUG.
         */
        val securedCloudBoxxCharacteristics: List<UUID>
            get() = listOf(DRIVING_INFORMATION_1, STATUS_1, GPS_1, MODEM_STATUS, CARD_MONITORING)
    }

    object DeviceInformationService {
        val ID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")!!

        val FIRMWARE_REVISION = UUID.fromString("00002A26-0000-1000-8000-00805f9b34fb")!!
        val SOFTWARE_REVISION = UUID.fromString("00002A28-0000-1000-8000-00805f9b34fb")!!
        val MANUFACTURER_NAME = UUID.fromString("00002A29-0000-1000-8000-00805f9b34fb")!!

        val securedCloudBoxxCharacteristics: List<UUID>
            get() = listOf(
                FIRMWARE_REVISION,
                SOFTWARE_REVISION,
                MANUFACTURER_NAME
            )
    }

    /**
     * Sits outside the service objects, so any service's code can reach it.
     */
    val CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")!!
}
