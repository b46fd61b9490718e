/*
 * Injects an OtherStationsConfirmFragment using two providers stored at construction.
 * injectMembers hands the connection holder to the base fragment's injector and writes the
 * view-model factory through the static setter, which works without an injector instance.
 */
package com.callalor.ui.home.recommendation;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes OtherStationsConfirmFragment's fields directly, so vmFactory must stay non-private and visible to this
 * package.
 */
public final class OtherStationsConfirmFragment_MembersInjector implements MembersInjector<OtherStationsConfirmFragment> {
  /**
   * Supplies a field the base fragment declares; the value is forwarded, not kept.
   */
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  /**
   * Asked once per injection for the factory stored in vmFactory.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Only records the providers; no get() runs here, so nothing is created before injectMembers.
   */
  public OtherStationsConfirmFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Equivalent to the constructor; every call yields a separate injector.
   */
  public static MembersInjector<OtherStationsConfirmFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new OtherStationsConfirmFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OtherStationsConfirmFragment instance) {
    // The base-class field is set before vmFactory. A new get() runs per injection, so sharing
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * A direct field write of vmFactory that leaves the connection holder as it was.
   */
  public static void injectVmFactory(OtherStationsConfirmFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
