/*
 * Injects a CarDetailFragment. The providers stored at construction are asked in injectMembers.
 * The connection holder is delegated to the base fragment's injector, and vmFactory is assigned by
 * this class's static setter.
 */
package com.callalor.ui.home.car_selection;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes CarDetailFragment's fields directly, so vmFactory must stay non-private and visible to this
 * package.
 */
public final class CarDetailFragment_MembersInjector implements MembersInjector<CarDetailFragment> {
  /**
   * Supplies a value the base fragment owns; this class only passes it through and never keeps it.
   */
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Only keeps the two providers; fetching waits for injectMembers.
   */
  public CarDetailFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static entry that wraps the constructor, returning a fresh injector per call.
   */
  public static MembersInjector<CarDetailFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new CarDetailFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(CarDetailFragment instance) {
    // The base-class field is set before vmFactory. A new get() runs per injection, so sharing
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the factory and nothing else, so calling it leaves the base-class field as it was.
   */
  public static void injectVmFactory(CarDetailFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
