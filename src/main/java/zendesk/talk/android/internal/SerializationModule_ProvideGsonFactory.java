/*
 * Dagger Factory for Gson. It keeps the module, and each get calls provideGson, so every get
 * yields a new Gson with default settings.
 */
package zendesk.talk.android.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SerializationModule_ProvideGsonFactory implements Factory<Gson> {
  private final SerializationModule module;

  public SerializationModule_ProvideGsonFactory(SerializationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SerializationModule_ProvideGsonFactory create(SerializationModule module) {
    return new SerializationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SerializationModule instance) {
    // Rejects a null from the module with NullPointerException, since the Gson binding is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
