/*
 * Gives Dagger the MutableLiveData<ValidateBookingResponse> from the module's
 * provideValidateBookingLiveData. create wraps a module in a factory. Every get() forwards that
 * module to the static provideValidateBookingLiveData, where the module is called and its result
 * null-checked.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.payment.ValidateBookingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory implements Factory<MutableLiveData<ValidateBookingResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ValidateBookingResponse> get() {
    return provideValidateBookingLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideValidateBookingLiveDataFactory(module);
  }

  // Throws through checkNotNullFromProvides when the module returns null. No holder is kept
  // between calls, so each call reaches the module again.
  public static MutableLiveData<ValidateBookingResponse> provideValidateBookingLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidateBookingLiveData());
  }
}
