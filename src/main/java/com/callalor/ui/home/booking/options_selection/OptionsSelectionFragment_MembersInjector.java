/*
 * Injects an OptionsSelectionFragment from two providers that are held unresolved until
 * injectMembers runs. Each call fetches the FacebookConnectionHolder and hands it to
 * BaseFragment_MembersInjector for the base-class field. It then fetches the
 * ViewModelProvider.Factory and assigns it to the fragment's vmFactory.
 */
package com.callalor.ui.home.booking.options_selection;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsSelectionFragment_MembersInjector implements MembersInjector<OptionsSelectionFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public OptionsSelectionFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Only wraps the constructor; providers are not checked or called here.
   */
  public static MembersInjector<OptionsSelectionFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new OptionsSelectionFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(OptionsSelectionFragment instance) {
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Direct assignment with no null check, so vmFactory must be non-private and visible from this
   * package.
   */
  public static void injectVmFactory(OptionsSelectionFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
