/*
 * The request is serialised as the body by the Retrofit's converter, and the raw Response means
 * error codes do not throw.
 */
package zendesk.talk.android.internal.token

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AccessTokenRestService {
    @POST("talk/digital_lines/token")
    suspend fun accessToken(@Body request: AccessTokenRequest): Response<AccessTokenResponse>
}
