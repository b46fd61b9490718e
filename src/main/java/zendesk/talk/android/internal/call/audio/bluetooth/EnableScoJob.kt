/*
 * Repeatedly asks AudioManager to start Bluetooth SCO audio from a coroutine, with fixed delays
 * between calls, and lets callers restart or stop that loop. enable() cancels any earlier loop
 * before building a fresh scope, so at most one loop per instance is active at a time, and
 * cancel() stops it.
 */
package zendesk.talk.android.internal.call.audio.bluetooth

import android.media.AudioManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.logger.logError

/**
 * This job will try to enable SCO audio 10 times (200 ms -> 300 ms timeout)
 * for devices that need this function to work properly
 */
internal class EnableScoJob @Inject constructor(
    private val coroutinesDispatchers: CoroutinesDispatchers,
    private val audioManager: AudioManager
) {

    companion object {
        const val ATTEMPTS_LIMIT = 10

        // fixed delays before and after each SCO start attempt
        const val INITIAL_DELAY: Long = 200
        const val FINAL_DELAY: Long = 300
    }

    private var scope: CoroutineScope? = null

    fun enable() {
        cancel()
        // The loop runs on the default dispatcher, and only the startBluetoothSco call switches to
        // the main dispatcher.
        scope = CoroutineScope(coroutinesDispatchers.default).apply {
            launch {
                var attempt = 0
                if (attempt >= ATTEMPTS_LIMIT) {
                    logError("Enabling SCO failed")
                    return@launch
                }
                delay(INITIAL_DELAY)

                // The timing is a 200 ms wait, a start call and a 300 ms wait, repeated. After the
                // tenth start and its 300 ms wait the error is logged, about 5000 ms in all.
                do {
                    withContext(coroutinesDispatchers.main) {
                        @Suppress("DEPRECATION")
                        audioManager.startBluetoothSco()
                    }
                    delay(FINAL_DELAY)
                    ++attempt
                    if (attempt >= ATTEMPTS_LIMIT) {
                        logError("Enabling SCO failed")
                        return@launch
                    }
                    delay(INITIAL_DELAY)
                } while (true)
            }
        }
    }

    /**
     * The scope field stays set after cancelling, and calling cancel again does nothing further.
     */
    fun cancel() {
        scope?.cancel()
    }
}
