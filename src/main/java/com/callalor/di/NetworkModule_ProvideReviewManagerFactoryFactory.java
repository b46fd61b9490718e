/*
 * Supplies the Play Core ReviewManager: get() reads a Context from its provider and passes it to
 * NetworkModule.provideReviewManagerFactory, whose result is the manager itself. Both get() and
 * the static method go through that one call.
 */
package com.callalor.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideReviewManagerFactoryFactory implements Factory<ReviewManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideReviewManagerFactoryFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManagerFactory(module, contextProvider.get());
  }

  public static NetworkModule_ProvideReviewManagerFactoryFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideReviewManagerFactoryFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManagerFactory(NetworkModule instance, Context context) {
    // A null result from the module is not injected; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManagerFactory(context));
  }
}
