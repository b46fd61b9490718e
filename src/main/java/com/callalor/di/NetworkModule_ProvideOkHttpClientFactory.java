/*
 * Supplies OkHttpClient: get() pulls a Context and a SharedManager from their providers and passes
 * both to NetworkModule.provideOkHttpClient, in that order. The static create and
 * provideOkHttpClient let the component keep a factory object or call the module directly; either
 * way nothing is cached here, so every get() fetches its inputs and asks the module again.
 */
package com.callalor.di;

import android.content.Context;

import com.callalor.utils.preferences.SharedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedManager> sharedManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SharedManager> sharedManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedManagerProvider = sharedManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get(), sharedManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SharedManager> sharedManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, sharedManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Context context,
      SharedManager sharedManager) {
    // A null client is turned into a NullPointerException here, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, sharedManager));
  }
}
