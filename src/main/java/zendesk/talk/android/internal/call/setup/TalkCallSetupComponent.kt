/*
 * Dagger subcomponent that injects the setup activity, the bottom sheet and the four step
 * fragments. Each of these calls callSetupComponentFactory().create() and then inject(this), so
 * every screen gets its own subcomponent instance. The view model they share comes from the
 * activity's ViewModelStore, not from this component.
 */
package zendesk.talk.android.internal.call.setup

import dagger.Subcomponent
import zendesk.talk.android.internal.call.setup.consent.TalkCallSetupConsentFragment
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupAgentOfflineFragment
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupServerErrorFragment
import zendesk.talk.android.internal.call.setup.permissions.TalkCallSetupPermissionsFragment

@Subcomponent
internal interface TalkCallSetupComponent {
    fun inject(talkCallSetupActivity: TalkCallSetupActivity)

    fun inject(talkCallSetupBottomSheet: TalkCallSetupBottomSheet)

    fun inject(talkCallSetupPermissionsFragment: TalkCallSetupPermissionsFragment)

    fun inject(talkCallSetupServerErrorFragment: TalkCallSetupServerErrorFragment)

    fun inject(talkCallSetupAgentOfflineFragment: TalkCallSetupAgentOfflineFragment)

    fun inject(talkCallSetupConsentFragment: TalkCallSetupConsentFragment)

    /**
     * No modules are listed and create() takes no arguments, so every binding comes from the
     * component that exposes this factory.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): TalkCallSetupComponent
    }
}
