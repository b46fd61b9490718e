/*
 * Gives Dagger the MutableLiveData<UserCardsResponse> made by the module's
 * provideUserCardsLiveData. get() forwards the stored module to the static method, which calls the
 * module and checks the result.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.credit_cards.UserCardsResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideUserCardsLiveDataFactory implements Factory<MutableLiveData<UserCardsResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideUserCardsLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<UserCardsResponse> get() {
    return provideUserCardsLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideUserCardsLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideUserCardsLiveDataFactory(module);
  }

  // This calls provideUserCardsLiveData, not provideUserCardListLiveData, although both yield the
  // same type. Swapping the two calls would hand an injection site the other holder.
  public static MutableLiveData<UserCardsResponse> provideUserCardsLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCardsLiveData());
  }
}
