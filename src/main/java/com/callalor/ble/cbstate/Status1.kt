/*
 * Groups one vehicle status reading: ignition, locks, doors, windows, lights, charging and alarm
 * inputs as state values, plus board voltage in tenths of a volt and cruising range in kilometres.
 */
package com.callalor.ble.cbstate

data class Status1(
    val ignition: PowerState,
    val centralLock: LockState,
    val immobilizer: LockState,
    val doors: OpeningState,
    val windows: OpeningState,
    val lights: PowerState,
    val handbrake: LockState,
    val centralLockCan: LockState,
    val boardVoltageInDeciVolt: Short,
    val charge: PowerState,
    val quickCharge: PowerState,
    val chargeAdapter: InsertionState,
    val cruisingRangeInKm: Short,
    val alarmInput1: PowerState,
    val alarmInput2: PowerState,
    val relayState: PowerState,
)
