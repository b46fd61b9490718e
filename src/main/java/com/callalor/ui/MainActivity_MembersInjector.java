/*
 * Sets a MainActivity's injected fields from six providers when a Dagger component calls
 * injectMembers. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. That method calls get() on each provider once per call and passes each
 * result to a static setter. Fields declared higher in the class hierarchy go through
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector, while MainActivity's
 * own four fields are assigned by the static methods here.
 */
package com.callalor.ui;

import com.google.android.play.core.review.ReviewManager;
import com.callalor.base.BaseActivity_MembersInjector;
import com.callalor.base.BaseViewModel;
import com.callalor.ble.CbBleManager;
import com.callalor.repository.models.facebook.FacebookConnectionHolder;
import com.callalor.utils.preferences.SharedManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FacebookConnectionHolder> facebookConnectionHolderProvider;

  private final Provider<BaseViewModel> viewModelProvider;

  private final Provider<SharedManager> sharedManagerProvider;

  private final Provider<CbBleManager> cbBleManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<BaseViewModel> viewModelProvider,
      Provider<SharedManager> sharedManagerProvider,
      Provider<CbBleManager> cbBleManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.facebookConnectionHolderProvider = facebookConnectionHolderProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedManagerProvider = sharedManagerProvider;
    this.cbBleManagerProvider = cbBleManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  /**
   * Static factory equal to the constructor; no argument is checked, so a null provider shows up
   * only as a NullPointerException when injectMembers later calls get() on it.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FacebookConnectionHolder> facebookConnectionHolderProvider,
      Provider<BaseViewModel> viewModelProvider,
      Provider<SharedManager> sharedManagerProvider,
      Provider<CbBleManager> cbBleManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider,
        facebookConnectionHolderProvider, viewModelProvider, sharedManagerProvider, cbBleManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, then MainActivity's own. Every injectMembers call asks each
    // provider again, so whether two activities share an instance depends on each provider's
    // scope, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectFacebookConnectionHolder(instance, facebookConnectionHolderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSharedManager(instance, sharedManagerProvider.get());
    injectCbBleManager(instance, cbBleManagerProvider.get());
    injectReviewManager(instance,reviewManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned, null included,
   * is stored. The field must stay non-private and visible from com.callalor.ui for this to
   * compile.
   */
  public static void injectViewModel(MainActivity instance, BaseViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedManager(MainActivity instance, SharedManager sharedManager) {
    instance.sharedManager = sharedManager;
  }

  public static void injectCbBleManager(MainActivity instance, CbBleManager cbBleManager) {
    instance.cbBleManager = cbBleManager;
  }
  public static void injectReviewManager(MainActivity instance,ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
