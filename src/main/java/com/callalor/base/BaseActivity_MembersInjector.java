/*
 * Dagger members injector for BaseActivity: injectMembers takes one value from each Provider and
 * writes it into the activity. Inherited members come first, through
 * DaggerAppCompatActivity_MembersInjector, then the subclass's own field. The providers are asked
 * again on every injectMembers call, so whether activities share one holder depends on the
 * binding's scope.
 */
package com.callalor.base;

import androidx.viewbinding.ViewBinding;

import com.callalor.repository.models.facebook.FacebookConnectionHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's injected fields: the Android injector of DaggerAppCompatActivity, then the
 * Facebook connection holder. The field is written directly, so it must stay visible to this
 * package.
 */
public final class BaseActivity_MembersInjector<ViewBindingType extends ViewBinding>
    implements MembersInjector<BaseActivity<ViewBindingType>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
  }

  /**
   * Generic so one factory serves every binding type; the type argument changes nothing about what
   * is injected.
   */
  public static <ViewBindingType extends ViewBinding> MembersInjector<BaseActivity<ViewBindingType>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider) {
    return new BaseActivity_MembersInjector<ViewBindingType>(androidInjectorProvider, facebookConnectionHolderProvider);
  }

  @Override
  public void injectMembers(BaseActivity<ViewBindingType> instance) {
    // The inherited field is set first, which is the order Dagger uses for superclass members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
  }

  /**
   * Static so a component can set the field on an instance without building this injector; it
   * overwrites any holder already there.
   */
  public static <ViewBindingType extends ViewBinding> void injectFacebookConnectionHolder(
      BaseActivity<ViewBindingType> instance, FacebookConnectionHolder facebookConnectionHolder) {
    instance.facebookConnectionHolder = facebookConnectionHolder;
  }
}
