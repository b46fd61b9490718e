/*
 * Dagger factory for AudioFocusRequestFactory, whose constructor takes no arguments: create()
 * returns the one factory kept in InstanceHolder, and get() makes a new request factory each time.
 */
package zendesk.talk.android.internal.call.audio;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioFocusRequestFactory_Factory implements Factory<AudioFocusRequestFactory> {
  @Override
  public AudioFocusRequestFactory get() {
    return newInstance();
  }

  public static AudioFocusRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioFocusRequestFactory newInstance() {
    return new AudioFocusRequestFactory();
  }

  // The holder creates that factory on its first use.
  private static final class InstanceHolder {
    private static final AudioFocusRequestFactory_Factory INSTANCE = new AudioFocusRequestFactory_Factory();
  }
}
