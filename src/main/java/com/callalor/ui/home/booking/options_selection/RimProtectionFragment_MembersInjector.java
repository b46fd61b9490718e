/*
 * Sets a RimProtectionFragment's two injected fields from providers kept since construction. On
 * each injectMembers call it reads both providers once. The FacebookConnectionHolder goes through
 * BaseFragment_MembersInjector to the field on the base class, and the ViewModelProvider.Factory
 * lands in vmFactory.
 */
package com.callalor.ui.home.booking.options_selection;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RimProtectionFragment_MembersInjector implements MembersInjector<RimProtectionFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public RimProtectionFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RimProtectionFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RimProtectionFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(RimProtectionFragment instance) {
    // Base-class field before the fragment's own. Calling injectMembers again asks both providers
    // anew and replaces the values already stored.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Plain assignment, so vmFactory must stay non-private within this package; a null factory is
   * stored unchanged.
   */
  public static void injectVmFactory(RimProtectionFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
