/*
 * Supplies a MutableLiveData<UserCardsResponse> through the module's provideUserCardListLiveData.
 * Another factory provides the same type through provideUserCardsLiveData. The method this factory
 * calls decides which of the two holders an injection site bound to it receives.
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
public final class ViewModelFieldsModule_ProvideUserCardListLiveDataFactory implements Factory<MutableLiveData<UserCardsResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideUserCardListLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<UserCardsResponse> get() {
    return provideUserCardListLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideUserCardListLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideUserCardListLiveDataFactory(module);
  }

  // A null from the module throws here through checkNotNullFromProvides, so the injected card-list
  // holder is never null.
  public static MutableLiveData<UserCardsResponse> provideUserCardListLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCardListLiveData());
  }
}
