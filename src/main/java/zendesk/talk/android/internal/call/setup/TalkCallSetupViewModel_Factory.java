/*
 * Dagger factory for TalkCallSetupViewModel. It keeps providers for the processor and for
 * ZendeskTalk. On each get() it asks both providers for an instance and builds a new view model
 * from them. Keeping one view model per screen is left to ViewModelProvider, which asks for an
 * instance only when its store has none.
 */
package zendesk.talk.android.internal.call.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.ZendeskTalk;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalkCallSetupViewModel_Factory implements Factory<TalkCallSetupViewModel> {
  // Asked on every get(); whether it returns a shared processor depends on how the component binds
  // it.
  private final Provider<TalkCallSetupStateProcessor> talkCallSetupStateProcessorProvider;

  private final Provider<ZendeskTalk> zendeskTalkProvider;

  public TalkCallSetupViewModel_Factory(Provider<TalkCallSetupStateProcessor> talkCallSetupStateProcessorProvider,
      Provider<ZendeskTalk> zendeskTalkProvider) {
    this.talkCallSetupStateProcessorProvider = talkCallSetupStateProcessorProvider;
    this.zendeskTalkProvider = zendeskTalkProvider;
  }

  @Override
  public TalkCallSetupViewModel get() {
    // Returns a new view model on every call.
    return newInstance(talkCallSetupStateProcessorProvider.get(), zendeskTalkProvider.get());
  }

  // Static entry point taking both providers; the factory itself holds no view model.
  public static TalkCallSetupViewModel_Factory create(Provider<TalkCallSetupStateProcessor> talkCallSetupStateProcessorProvider,
      Provider<ZendeskTalk> zendeskTalkProvider) {
    return new TalkCallSetupViewModel_Factory(talkCallSetupStateProcessorProvider, zendeskTalkProvider);
  }

  // Builds a view model directly from instances already at hand, bypassing the providers.
  public static TalkCallSetupViewModel newInstance(TalkCallSetupStateProcessor talkCallSetupStateProcessor,
      ZendeskTalk zendeskTalk) {
    return new TalkCallSetupViewModel(talkCallSetupStateProcessor, zendeskTalk);
  }
}
