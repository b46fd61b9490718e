/*
 * Supplies a PaymentFragment with its injected dependencies. The constructor or create stores two
 * providers. injectMembers then fetches from them, hands the connection holder to the base
 * fragment's injector, and writes the factory through injectVmFactory.
 */
package com.callalor.ui.home.booking.payment;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes PaymentFragment's fields directly, so vmFactory must stay non-private and visible to this
 * package.
 */
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * Its value lands in a field of the base fragment, set through the base class's own injector
   * rather than here.
   */
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Stores the providers only; no get() runs until injectMembers, so building the injector fetches
   * nothing.
   */
  public PaymentFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Same as the constructor; each call yields a distinct injector over the same providers.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PaymentFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The base-class field is set before vmFactory. A new get() runs per injection, so sharing
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes vmFactory alone and leaves the base-class field untouched, so it can also be called on
   * its own.
   */
  public static void injectVmFactory(PaymentFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
