/*
 * Fills a RecapFragment from two providers kept since construction. The connection holder goes
 * through the base fragment's injector, and the view-model factory goes through the static setter
 * below.
 */
package com.callalor.ui.home.booking.recap;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes RecapFragment's fields directly, so vmFactory must stay non-private and visible to this
 * package.
 */
public final class RecapFragment_MembersInjector implements MembersInjector<RecapFragment> {
  /**
   * Read once per injection and passed to the base class's injector rather than written by this
   * class.
   */
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created before injectMembers.
   */
  public RecapFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Equivalent to the constructor; every call returns a new injector.
   */
  public static MembersInjector<RecapFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RecapFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(RecapFragment instance) {
    // The base-class field is set before vmFactory. A new get() runs per injection, so sharing
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * A plain field write with no check, so the passed factory is stored exactly as given.
   */
  public static void injectVmFactory(RecapFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
