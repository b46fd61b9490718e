/*
 * Turns the Application taken from appProvider into a Context by passing it through
 * NetworkModule.provideContext, with create and the static provideContext giving the component
 * either a factory object or a direct call for the same step.
 */
package com.callalor.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application context. DaggerAppComponent hands it the provider of its App, an Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideContextFactory implements Factory<Context> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  public NetworkModule_ProvideContextFactory(NetworkModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Each get() reads the provider and calls the module again; this class keeps no Context of its
    // own.
    return provideContext(module, appProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(NetworkModule module,
      Provider<Application> appProvider) {
    return new NetworkModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(NetworkModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
