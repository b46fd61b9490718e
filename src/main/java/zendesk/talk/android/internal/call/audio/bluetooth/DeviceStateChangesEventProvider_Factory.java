/*
 * Supplies DeviceStateChangesEventProvider instances, each built around a FlowBroadcastReceiver
 * resolved from the stored provider when get runs. The constructor and create only keep the
 * provider. newInstance holds the only constructor call, so get and direct construction produce
 * the same object.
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
public final class DeviceStateChangesEventProvider_Factory implements Factory<DeviceStateChangesEventProvider> {
  private final Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider;

  public DeviceStateChangesEventProvider_Factory(Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider) {
    this.flowBroadcastReceiverProvider = flowBroadcastReceiverProvider;
  }

  @Override
  public DeviceStateChangesEventProvider get() {
    // Each get yields a new event provider. Whether the receiver inside it is shared depends on
    // how the receiver's provider was bound.
    return newInstance(flowBroadcastReceiverProvider.get());
  }

  public static DeviceStateChangesEventProvider_Factory create(Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider) {
    return new DeviceStateChangesEventProvider_Factory(flowBroadcastReceiverProvider);
  }

  public static DeviceStateChangesEventProvider newInstance(FlowBroadcastReceiver flowBroadcastReceiver) {
    return new DeviceStateChangesEventProvider(flowBroadcastReceiver);
  }
}
