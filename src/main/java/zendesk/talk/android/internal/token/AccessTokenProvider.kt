/*
 * Requests an access token for a digital line and maps the Response to an AccessTokenResult.
 * Non-2xx answers reach AccessTokenResponseMapper as ordinary answers; thrown failures are logged
 * and become Unknown.
 */
package zendesk.talk.android.internal.token

import javax.inject.Inject
import zendesk.talk.android.internal.logger.logError

internal class AccessTokenProvider @Inject constructor(
    private val accessTokenRestService: AccessTokenRestService,
    private val accessTokenResponseMapper: AccessTokenResponseMapper
) {
    /**
     * A request that doesn't reach the server, or an answer that can't be read, is an unknown
     * failure.
     */
    suspend fun accessToken(digitalLine: String): AccessTokenResult = try {
        // Unlike LineStatusProvider, this switches no dispatcher, so the mapping runs on the
        // caller's context.
        accessTokenResponseMapper.map(accessTokenRestService.accessToken(AccessTokenRequest(digitalLine)))
    } catch (e: Exception) {
        logError(e)
        AccessTokenResult.Failure.Unknown
    }
}
