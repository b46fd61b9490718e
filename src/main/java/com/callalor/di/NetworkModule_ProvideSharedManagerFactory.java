/*
 * Supplies SharedManager: get() reads a Context from its provider and hands it to
 * NetworkModule.provideSharedManager, and the static pair create and provideSharedManager expose
 * the same step. SharedManager is also an input of the OkHttpClient factory in this package.
 */
package com.callalor.di;

import android.content.Context;

import com.callalor.utils.preferences.SharedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideSharedManagerFactory implements Factory<SharedManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSharedManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedManager get() {
    // Each get() calls the module again with a newly read Context; this class keeps no
    // SharedManager, so one shared instance needs a caching wrapper around it.
    return provideSharedManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvideSharedManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSharedManagerFactory(module, contextProvider);
  }

  public static SharedManager provideSharedManager(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedManager(context));
  }
}
