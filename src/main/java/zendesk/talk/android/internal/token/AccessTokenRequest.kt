/*
 * Request body in which Gson writes digitalLine under the JSON key nickname.
 */
package zendesk.talk.android.internal.token

import com.google.gson.annotations.SerializedName

internal data class AccessTokenRequest(
	@SerializedName("nickname")
	val digitalLine: String,
)
