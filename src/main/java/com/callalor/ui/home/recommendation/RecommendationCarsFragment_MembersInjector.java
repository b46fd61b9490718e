/*
 * Fills the injected fields of a RecommendationCarsFragment that already exists. The constructor
 * and create only keep the two providers, and nothing is fetched until injectMembers runs.
 * injectMembers then draws one value from each provider and writes them in a fixed order: first
 * the FacebookConnectionHolder, through the base fragment's injector, then vmFactory, through
 * injectVmFactory.
 */
package com.callalor.ui.home.recommendation;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes RecommendationCarsFragment's fields directly, so vmFactory must stay non-private and visible to this
 * package.
 */
public final class RecommendationCarsFragment_MembersInjector implements MembersInjector<RecommendationCarsFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Only stores the providers, so an error inside one surfaces only when injectMembers calls
   * get().
   */
  public RecommendationCarsFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RecommendationCarsFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RecommendationCarsFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendationCarsFragment instance) {
    // The base-class field is set before vmFactory. A new get() runs per injection, so sharing
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the factory is stored exactly as
   * given, null included.
   */
  public static void injectVmFactory(RecommendationCarsFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
