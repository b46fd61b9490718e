/*
 * Supplies a MyCallalorOptionsSelectionFragment with a FacebookConnectionHolder and a
 * ViewModelProvider.Factory taken from two Dagger providers. Construction only records the
 * providers. injectMembers reads each provider once per call and routes the holder through
 * BaseFragment_MembersInjector, which sets the field declared on the base class. The factory
 * assignment stays in this class's static injectVmFactory.
 */
package com.callalor.ui.home.booking.options_selection;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyCallalorOptionsSelectionFragment's fields by plain assignment, so vmFactory must stay
 * non-private and reachable from this package.
 */
public final class MyCallalorOptionsSelectionFragment_MembersInjector implements MembersInjector<MyCallalorOptionsSelectionFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public MyCallalorOptionsSelectionFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static factory matching the constructor. Arguments are not checked, so a null provider fails
   * only later, when injectMembers calls get() on it.
   */
  public static MembersInjector<MyCallalorOptionsSelectionFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new MyCallalorOptionsSelectionFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(MyCallalorOptionsSelectionFragment instance) {
    // The base-class holder is set before the fragment's own factory.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(MyCallalorOptionsSelectionFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // Whatever the provider returned, null included, is stored unchanged.
    instance.vmFactory = vmFactory;
  }
}
