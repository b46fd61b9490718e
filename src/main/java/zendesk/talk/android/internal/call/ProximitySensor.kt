/*
 * acquire does nothing if a lock is already held or the device lacks the proximity wake-lock
 * level. release frees the lock only while it is still held, then clears it so the next acquire
 * can take a new one.
 */
package zendesk.talk.android.internal.call

import android.os.PowerManager
import javax.inject.Inject

/**
 * Turns the screen off while the phone is held to the ear during a call.
 */
internal class ProximitySensor @Inject constructor(private val powerManager: PowerManager) {
    private var wakeLock: PowerManager.WakeLock? = null

    fun acquire() {
        if (wakeLock != null || !powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WAKE_LOCK_TAG)
            .apply { acquire() }
    }

    fun release() {
        // The isHeld check avoids release() throwing on a lock that is no longer held.
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }

    private companion object {
        const val WAKE_LOCK_TAG = "TalkSDK:proximity"
    }
}
