/*
 * Supplies BluetoothShutdownEventProvider instances, each wrapping a FlowBroadcastReceiver taken
 * from its provider when get runs. The constructor and create only store the provider. newInstance
 * holds the only constructor call, so get and direct callers build the object the same way.
 */
package zendesk.talk.android.internal.call.audio.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

import zendesk.talk.android.internal.utils.FlowBroadcastReceiver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothShutdownEventProvider_Factory implements Factory<BluetoothShutdownEventProvider> {
  private final Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider;

  public BluetoothShutdownEventProvider_Factory(Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider) {
    this.flowBroadcastReceiverProvider = flowBroadcastReceiverProvider;
  }

  @Override
  public BluetoothShutdownEventProvider get() {
    // Resolves the receiver provider on each call and wraps the result in a new event provider
    // every time.
    return newInstance(flowBroadcastReceiverProvider.get());
  }

  public static BluetoothShutdownEventProvider_Factory create(Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider) {
    return new BluetoothShutdownEventProvider_Factory(flowBroadcastReceiverProvider);
  }

  public static BluetoothShutdownEventProvider newInstance(FlowBroadcastReceiver flowBroadcastReceiver) {
    return new BluetoothShutdownEventProvider(flowBroadcastReceiver);
  }
}
