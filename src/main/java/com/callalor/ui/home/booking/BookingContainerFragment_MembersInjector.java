/*
 * Injects a BookingContainerFragment with a FacebookConnectionHolder and a
 * ViewModelProvider.Factory taken from two Dagger providers. Creating the injector resolves
 * nothing; the providers are only read inside injectMembers. That method delegates the holder to
 * BaseFragment_MembersInjector for the base-class field and sets vmFactory through the static
 * method below.
 */
package com.callalor.ui.home.booking;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingContainerFragment_MembersInjector implements MembersInjector<BookingContainerFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BookingContainerFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BookingContainerFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BookingContainerFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BookingContainerFragment instance) {
    // Base-class field first, then the fragment's own. Injecting the same fragment twice calls
    // get() again on both providers and overwrites both fields.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * No null check: a null factory from the provider is stored as is, and vmFactory has to stay
   * reachable from this package.
   */
  public static void injectVmFactory(BookingContainerFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
