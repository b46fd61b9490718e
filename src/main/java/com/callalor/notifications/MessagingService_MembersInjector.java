/*
 * Gives MessagingService its BaseViewModel. injectMembers pulls one value from the Provider and
 * passes it to the static injectViewModel, which assigns the field.
 */
package com.callalor.notifications;

import com.callalor.base.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MessagingService's view model directly, so the field must stay non-private.
 */
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<BaseViewModel> viewModelProvider;

  public MessagingService_MembersInjector(Provider<BaseViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<BaseViewModel> viewModelProvider) {
    return new MessagingService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The provider is asked again on every injectMembers call. Whether each service gets the same
    // view model depends on how that binding is provided.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MessagingService instance, BaseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
