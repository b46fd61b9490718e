/*
 * Fetches a digital line's status and turns it into a LineStatusResult. The Retrofit call returns
 * the raw Response, so HTTP error codes reach LineStatusResponseMapper as ordinary answers; only
 * thrown failures go to the catch.
 */
package zendesk.talk.android.internal.status

import javax.inject.Inject
import kotlinx.coroutines.withContext
import zendesk.talk.android.LineStatusResult
import zendesk.talk.android.internal.CoroutinesDispatchers
import zendesk.talk.android.internal.logger.logError

internal class LineStatusProvider @Inject constructor(
    private val lineStatusRestService: LineStatusRestService,
    private val lineStatusResponseMapper: LineStatusResponseMapper,
    private val coroutinesDispatchers: CoroutinesDispatchers
) {
    /**
     * A request that doesn't reach the server, or an answer that can't be read, is an unknown
     * failure.
     */
    suspend fun lineStatus(digitalLine: String): LineStatusResult = withContext(coroutinesDispatchers.io) {
        // withContext moves both the request and the mapping onto the io dispatcher, so callers
        // may invoke this from the main thread.
        try {
            lineStatusResponseMapper.map(lineStatusRestService.lineStatus(digitalLine))
        } catch (e: Exception) {
            logError(e)
            LineStatusResult.Failure.Unknown
        }
    }
}
