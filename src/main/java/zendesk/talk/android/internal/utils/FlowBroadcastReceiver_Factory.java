/*
 * Builds a FlowBroadcastReceiver from an injected Context for Dagger. Each get takes the Context
 * provider's current value and makes a new receiver, so this factory never shares a receiver
 * between injections. newInstance lets the component build one from a Context it already has.
 */
package zendesk.talk.android.internal.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlowBroadcastReceiver_Factory implements Factory<FlowBroadcastReceiver> {
  private final Provider<Context> contextProvider;

  public FlowBroadcastReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlowBroadcastReceiver get() {
    return newInstance(contextProvider.get());
  }

  public static FlowBroadcastReceiver_Factory create(Provider<Context> contextProvider) {
    return new FlowBroadcastReceiver_Factory(contextProvider);
  }

  public static FlowBroadcastReceiver newInstance(Context context) {
    return new FlowBroadcastReceiver(context);
  }
}
