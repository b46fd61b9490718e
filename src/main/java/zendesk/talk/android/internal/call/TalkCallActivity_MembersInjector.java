/*
 * Fills the injectable fields of a TalkCallActivity. The injector holds providers for a view model
 * factory and a stopwatch time formatter, and injectMembers reads one value from each and writes
 * it straight into the activity. The static inject methods let callers set a single field without
 * an injector.
 */
package zendesk.talk.android.internal.call;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkCallActivity_MembersInjector implements MembersInjector<TalkCallActivity> {
  private final Provider<TalkCallViewModelFactory> viewModelFactoryProvider;

  private final Provider<StopwatchTimeFormatter> timeFormatterProvider;

  public TalkCallActivity_MembersInjector(
      Provider<TalkCallViewModelFactory> viewModelFactoryProvider,
      Provider<StopwatchTimeFormatter> timeFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static MembersInjector<TalkCallActivity> create(
      Provider<TalkCallViewModelFactory> viewModelFactoryProvider,
      Provider<StopwatchTimeFormatter> timeFormatterProvider) {
    return new TalkCallActivity_MembersInjector(viewModelFactoryProvider, timeFormatterProvider);
  }

  @Override
  public void injectMembers(TalkCallActivity instance) {
    // The view model factory is assigned before the time formatter, and each provider is queried
    // once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  public static void injectViewModelFactory(TalkCallActivity instance,
      TalkCallViewModelFactory viewModelFactory) {
    // Direct assignment requires the activity field to be non-private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTimeFormatter(TalkCallActivity instance,
      StopwatchTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
