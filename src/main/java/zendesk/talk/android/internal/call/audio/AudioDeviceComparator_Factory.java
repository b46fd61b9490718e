/*
 * Dagger factory for AudioDeviceComparator, which needs no dependencies: create() returns one
 * factory shared through InstanceHolder, and get() makes a new comparator on each call.
 */
package zendesk.talk.android.internal.call.audio;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioDeviceComparator_Factory implements Factory<AudioDeviceComparator> {
  @Override
  public AudioDeviceComparator get() {
    return newInstance();
  }

  public static AudioDeviceComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioDeviceComparator newInstance() {
    return new AudioDeviceComparator();
  }

  // Built when the holder class is first used, which is on the first create().
  private static final class InstanceHolder {
    private static final AudioDeviceComparator_Factory INSTANCE = new AudioDeviceComparator_Factory();
  }
}
