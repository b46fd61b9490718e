/*
 * Token outcome. Both levels are sealed, so a when over Success, DigitalLineNotFound and Unknown
 * is exhaustive.
 */
package zendesk.talk.android.internal.token

internal sealed class AccessTokenResult {
	internal data class Success(val token: String) : AccessTokenResult()
	internal sealed class Failure : AccessTokenResult() {
		internal object DigitalLineNotFound : Failure()
		internal object Unknown : Failure()
	}
}
