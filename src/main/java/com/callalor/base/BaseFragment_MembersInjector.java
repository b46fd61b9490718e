/*
 * Dagger members injector for BaseFragment: injectMembers asks its Provider for a holder on every
 * call and writes it into the fragment. Unlike the activity injector, it hands nothing to a
 * superclass injector.
 */
package com.callalor.base;

import androidx.viewbinding.ViewBinding;

import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's one injected field, the Facebook connection holder. The field is written
 * directly, so it must stay visible to this package.
 */
public final class BaseFragment_MembersInjector<ViewBindingType extends ViewBinding>
    implements MembersInjector<BaseFragment<ViewBindingType>> {
  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  public BaseFragment_MembersInjector(Provider<FacebookConnectionHolder> facebookConnectionHolderProvider) {
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
  }

  /**
   * Generic so one factory serves every binding type, with the same provider behind each of them.
   */
  public static <ViewBindingType extends ViewBinding> MembersInjector<BaseFragment<ViewBindingType>> create(
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider) {
    return new BaseFragment_MembersInjector<ViewBindingType>(facebookConnectionHolderProvider);
  }

  @Override
  public void injectMembers(BaseFragment<ViewBindingType> instance) {
    injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
  }

  /**
   * Static so a component can call it directly; a plain field write that replaces any holder
   * already set.
   */
  public static <ViewBindingType extends ViewBinding> void injectFacebookConnectionHolder(
      BaseFragment<ViewBindingType> instance, FacebookConnectionHolder facebookConnectionHolder) {
    instance.facebookConnectionHolder = facebookConnectionHolder;
  }
}
