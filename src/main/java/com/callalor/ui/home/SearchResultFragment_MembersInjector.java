/*
 * Populates a SearchResultFragment's injected fields from two providers, which are stored at
 * construction and read only inside injectMembers. Each injectMembers call asks both providers
 * again. It first sets the base-class FacebookConnectionHolder through
 * BaseFragment_MembersInjector, then the fragment's own vmFactory.
 */
package com.callalor.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SearchResultFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Same as the constructor; a null provider passes unchecked and fails with a
   * NullPointerException only once injectMembers calls get() on it.
   */
  public static MembersInjector<SearchResultFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SearchResultFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Direct assignment, so vmFactory must remain non-private within com.callalor.ui.home.
   */
  public static void injectVmFactory(SearchResultFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
