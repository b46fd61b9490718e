/*
 * Singleton-scoped Dagger root whose graph comes from the listed modules. It exposes the Talk
 * implementation and factories for the per-call and call-setup subgraphs, which share its
 * singletons.
 */
package zendesk.talk.android.internal

import dagger.Component
import javax.inject.Singleton
import zendesk.core.CoreModule
import zendesk.talk.android.internal.call.CallComponent
import zendesk.talk.android.internal.call.setup.TalkCallSetupComponent
import zendesk.talk.android.internal.http.HttpModule
import zendesk.talk.android.internal.status.LineStatusModule
import zendesk.talk.android.internal.token.AccessTokenModule

/**
 * Root graph of the Talk SDK, built on the Zendesk core's [CoreModule]; DaggerTalkComponent is
 * its hand-kept implementation.
 */
@Singleton
@Component(
    modules = [
        CoreModule::class,
        SerializationModule::class,
        HttpModule::class,
        LineStatusModule::class,
        AccessTokenModule::class,
        AndroidModule::class
    ]
)
internal interface TalkComponent {
    fun talk(): ZendeskTalk

    fun callComponentFactory(): CallComponent.Factory

    fun callSetupComponentFactory(): TalkCallSetupComponent.Factory

    /**
     * Takes the core module as an argument instead of building it; ZendeskTalk.create passes the
     * one held by the initialised core.
     */
    @Component.Factory
    interface Factory {
        fun create(coreModule: CoreModule): TalkComponent
    }
}
