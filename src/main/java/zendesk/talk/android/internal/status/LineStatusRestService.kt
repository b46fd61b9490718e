/*
 * The line value is URL-encoded into the path, and returning Response leaves non-2xx answers to
 * the caller instead of throwing.
 */
package zendesk.talk.android.internal.status

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface LineStatusRestService {
    @GET("talk/digital_lines/{digitalLine}/status")
    suspend fun lineStatus(@Path("digitalLine") digitalLine: String): Response<LineStatusResponse>
}
