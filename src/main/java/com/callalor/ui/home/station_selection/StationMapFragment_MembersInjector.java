/*
 * Injects a StationMapFragment the same way: two providers are kept from construction, and
 * injectMembers pulls one value from each. The connection holder goes to the base fragment's
 * static injector, and the view-model factory is assigned to the fragment's vmFactory field.
 */
package com.callalor.ui.home.station_selection;

import androidx.lifecycle.ViewModelProvider;

import com.callalor.base.BaseFragment_MembersInjector;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationMapFragment_MembersInjector implements MembersInjector<StationMapFragment> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public StationMapFragment_MembersInjector(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it keeps both providers as passed.
   */
  public static MembersInjector<StationMapFragment> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new StationMapFragment_MembersInjector(facebookConnectionHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(StationMapFragment instance) {
    // Parent-class state is filled before the subclass's own field.
    BaseFragment_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null factory is stored as null; usable without a
   * Provider.
   */
  public static void injectVmFactory(StationMapFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
