package zendesk.talk.android.internal

import javax.inject.Inject
import retrofit2.Retrofit
import zendesk.core.CustomNetworkConfig
import zendesk.core.RestServiceProvider

/**
 * What the Talk REST services are built from: the core's provider and network config, and the
 * SDK's own Retrofit.
 */
internal class TalkRestServiceProvider @Inject constructor(
    val restServiceProvider: RestServiceProvider,
    val retrofit: Retrofit,
    val customNetworkConfig: CustomNetworkConfig
)
