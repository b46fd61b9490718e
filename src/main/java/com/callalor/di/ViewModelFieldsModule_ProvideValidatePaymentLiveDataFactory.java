/*
 * Provides the MutableLiveData<ValidatePaymentResponse> returned by ViewModelFieldsModule's
 * provideValidatePaymentLiveData. The factory stores its module at construction and consults it
 * again on each get().
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.payment.ValidatePaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory implements Factory<MutableLiveData<ValidatePaymentResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ValidatePaymentResponse> get() {
    return provideValidatePaymentLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideValidatePaymentLiveDataFactory(module);
  }

  // Usable without a factory object. A null from the module throws here. Since nothing is cached,
  // sharing one holder between injection sites depends on the module or the binding's scope.
  public static MutableLiveData<ValidatePaymentResponse> provideValidatePaymentLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidatePaymentLiveData());
  }
}
