/*
 * Supplies the MutableLiveData<UserCardsPreAuthResponse> from ViewModelFieldsModule's
 * provideUserCardsPreAuthLiveData. The factory holds only the module. get() and the static method
 * are two ways into the same call, and the static one owns the null check.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.credit_cards.UserCardsPreAuthResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory implements Factory<MutableLiveData<UserCardsPreAuthResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<UserCardsPreAuthResponse> get() {
    return provideUserCardsPreAuthLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideUserCardsPreAuthLiveDataFactory(module);
  }

  // checkNotNullFromProvides throws when the module hands back null, so the injected holder is
  // never null. The response it carries is not checked.
  public static MutableLiveData<UserCardsPreAuthResponse> provideUserCardsPreAuthLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCardsPreAuthLiveData());
  }
}
