/*
 * Supplies CbBleManager to the dependency graph. get() takes a Context from its provider and hands
 * it to NetworkModule.provideCbBleManager, and the static method lets a caller make the same call
 * without keeping a factory instance.
 */
package com.callalor.di;

import android.content.Context;

import com.callalor.ble.CbBleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideCbBleManagerFactory implements Factory<CbBleManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCbBleManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CbBleManager get() {
    return provideCbBleManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCbBleManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCbBleManagerFactory(module, contextProvider);
  }

  public static CbBleManager provideCbBleManager(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCbBleManager(context));
  }
}
