/*
 * Timing values shared by the drive screen's Bluetooth connection and its metric sending.
 */
package com.callalor.utils.utils

object Constants {
    /** How long the car box's connection may take before the drive screen is told it timed out. */
    const val BLEUTOOTH_LOADING_TIMEOUT_DELAY = 30_000L

    /** The pause between two sends of the car's metrics while connected. */
    const val SEND_METRIC_DELAY = 60_000L
}
