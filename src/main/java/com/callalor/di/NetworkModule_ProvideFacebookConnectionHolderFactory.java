/*
 * Supplies FacebookConnectionHolder by calling NetworkModule.provideFacebookConnectionHolder,
 * which takes no dependencies, so this factory holds only the module and both get() and the static
 * method reduce to that single call.
 */
package com.callalor.di;

import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideFacebookConnectionHolderFactory implements Factory<FacebookConnectionHolder> {
  private final NetworkModule module;

  public NetworkModule_ProvideFacebookConnectionHolderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FacebookConnectionHolder get() {
    return provideFacebookConnectionHolder(module);
  }

  public static NetworkModule_ProvideFacebookConnectionHolderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFacebookConnectionHolderFactory(module);
  }

  public static FacebookConnectionHolder provideFacebookConnectionHolder(NetworkModule instance) {
    // checkNotNullFromProvides rejects a null holder with a NullPointerException at the point of
    // creation.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookConnectionHolder());
  }
}
