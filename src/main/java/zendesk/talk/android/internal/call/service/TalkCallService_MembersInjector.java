/*
 * Populates the four injectable fields of a TalkCallService: the TalkCallNotification, the
 * PendingIntentFactory, the TalkCallInteractor and the ActiveCallChecker. The injector is created
 * with one provider per field, and injectMembers pulls a value from each provider and assigns it
 * to the service. Each static inject method sets one field on its own, so a caller can fill fields
 * individually without building an injector.
 */
package zendesk.talk.android.internal.call.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import zendesk.talk.android.internal.call.ActiveCallChecker;
import zendesk.talk.android.internal.call.interactor.TalkCallInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallService_MembersInjector implements MembersInjector<TalkCallService> {
  private final Provider<TalkCallNotification> talkCallNotificationProvider;

  private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

  private final Provider<TalkCallInteractor> talkCallInteractorProvider;

  private final Provider<ActiveCallChecker> activeCallCheckerProvider;

  // Holds providers rather than values, so each injectMembers call can receive new objects if the
  // providers create them.
  public TalkCallService_MembersInjector(
      Provider<TalkCallNotification> talkCallNotificationProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider,
      Provider<TalkCallInteractor> talkCallInteractorProvider,
      Provider<ActiveCallChecker> activeCallCheckerProvider) {
    this.talkCallNotificationProvider = talkCallNotificationProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.talkCallInteractorProvider = talkCallInteractorProvider;
    this.activeCallCheckerProvider = activeCallCheckerProvider;
  }

  public static MembersInjector<TalkCallService> create(
      Provider<TalkCallNotification> talkCallNotificationProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider,
      Provider<TalkCallInteractor> talkCallInteractorProvider,
      Provider<ActiveCallChecker> activeCallCheckerProvider) {
    return new TalkCallService_MembersInjector(talkCallNotificationProvider, pendingIntentFactoryProvider, talkCallInteractorProvider, activeCallCheckerProvider);
  }

  @Override
  public void injectMembers(TalkCallService instance) {
    // Fields are set in a fixed order, notification first and active call checker last. A provider
    // that throws stops the sequence and leaves the later fields unset.
    injectTalkCallNotification(instance, talkCallNotificationProvider.get());
    injectPendingIntentFactory(instance, pendingIntentFactoryProvider.get());
    injectTalkCallInteractor(instance, talkCallInteractorProvider.get());
    injectActiveCallChecker(instance, activeCallCheckerProvider.get());
  }

  public static void injectTalkCallNotification(TalkCallService instance,
      TalkCallNotification talkCallNotification) {
    // Plain field assignment: the service field must be non-private, and any earlier value is
    // overwritten.
    instance.talkCallNotification = talkCallNotification;
  }

  public static void injectPendingIntentFactory(TalkCallService instance,
      PendingIntentFactory pendingIntentFactory) {
    instance.pendingIntentFactory = pendingIntentFactory;
  }

  public static void injectTalkCallInteractor(TalkCallService instance,
      TalkCallInteractor talkCallInteractor) {
    instance.talkCallInteractor = talkCallInteractor;
  }

  public static void injectActiveCallChecker(TalkCallService instance,
      ActiveCallChecker activeCallChecker) {
    instance.activeCallChecker = activeCallChecker;
  }
}
