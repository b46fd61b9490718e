/*
 * Response body holding the string that Gson reads from the JSON key token.
 */
package zendesk.talk.android.internal.token

import com.google.gson.annotations.SerializedName

internal data class AccessTokenResponse(@SerializedName("token") val token: String)
