package zendesk.talk.android.internal.status

import dagger.Module
import dagger.Provides

import zendesk.talk.android.internal.TalkRestServiceProvider

/**
 * Module that exposes a [LineStatusRestService] created by the [TalkRestServiceProvider]'s retrofit instance
 */
@Module
internal class LineStatusModule {
    /**
     * Unscoped, so each injection calls create again.
     */
    @Provides
    fun provideLineStatusService(
        talkRestServiceProvider: TalkRestServiceProvider
    ): LineStatusRestService {
        return talkRestServiceProvider.retrofit.create(LineStatusRestService::class.java)
    }
}
