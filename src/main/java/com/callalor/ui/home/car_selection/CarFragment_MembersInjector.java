/*
 * Sets CarFragment's two injected fields from providers stored at construction. CarFragment
 * declares vmFactory lateinit and reads it in onAttach right after AndroidSupportInjection.inject.
 * That read throws if the assignment here has not happened by then.
 */
package com.callalor.ui.home.car_selection;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes CarFragment's fields directly, so vmFactory must stay non-private and visible to this
 * package.
 */
public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
  /**
   * Its value is handed to the base class's injector, not kept by this class.
   */
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Stores providers only; nothing is fetched until injectMembers.
   */
  public CarFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Wraps the constructor; each call gives a new injector.
   */
  public static MembersInjector<CarFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new CarFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    // The base-class field is set before vmFactory. A new get() runs per injection, so sharing
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes only vmFactory, the lateinit field that CarFragment passes to ViewModelProvider.
   */
  public static void injectVmFactory(CarFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
