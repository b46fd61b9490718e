/*
 * Turns a Retrofit token response into an AccessTokenResult. A success carries the body's token
 * and a not-found status becomes DigitalLineNotFound; unauthorised and all other failures are
 * logged and become Unknown.
 */
package zendesk.talk.android.internal.token

import javax.inject.Inject
import retrofit2.Response
import zendesk.talk.android.internal.logger.logError
import zendesk.talk.android.internal.utils.isNotFound
import zendesk.talk.android.internal.utils.isUnauthorized

internal class AccessTokenResponseMapper @Inject constructor() {

    /**
     * Wraps an AccessTokenResponse into an AccessTokenResult
     */
    fun map(response: Response<AccessTokenResponse>): AccessTokenResult = when {
        // The body is asserted non-null, so a successful response without a body throws here.
        response.isSuccessful -> toSuccess(response.body()!!)
        // This is checked before unauthorised, and only not-found gets its own failure type.
        response.isNotFound() -> AccessTokenResult.Failure.DigitalLineNotFound
        response.isUnauthorized() -> {
            logError("Access token retrieval failed due to not authorised")
            AccessTokenResult.Failure.Unknown
        }
        else -> {
            logError("Access token retrieval failed due to ${response.message()}")
            AccessTokenResult.Failure.Unknown
        }
    }

    private fun toSuccess(accessTokenResponse: AccessTokenResponse) =
        AccessTokenResult.Success(accessTokenResponse.token)
}
