/*
 * Dagger module that builds the access-token REST service from the shared Talk provider and passes
 * along its custom network configuration.
 */
package zendesk.talk.android.internal.token

import dagger.Module
import dagger.Provides
import zendesk.talk.android.internal.TalkRestServiceProvider

@Module
internal class AccessTokenModule {

	@Provides
	fun provideAccessTokenService(talkRestServiceProvider: TalkRestServiceProvider):
			AccessTokenRestService =
		talkRestServiceProvider.restServiceProvider.createRestService(
			AccessTokenRestService::class.java,
			"1.1.0",
			"Talk",
			talkRestServiceProvider.customNetworkConfig
		)
}
