/*
 * Supplies MutableLiveData<DrivemodeResponse> from
 * ViewModelFieldsModule.provideDrivemodeDataLiveData. create only stores the module, and no
 * LiveData exists until get() or the static method is first called.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory implements Factory<MutableLiveData<DrivemodeResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<DrivemodeResponse> get() {
    return provideDrivemodeDataLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideDrivemodeDataLiveDataFactory(module);
  }

  public static MutableLiveData<DrivemodeResponse> provideDrivemodeDataLiveData(ViewModelFieldsModule instance) {
    // If the module method returned null, checkNotNullFromProvides would throw a
    // NullPointerException here, so an injected DrivemodeResponse field is never a null reference,
    // though its value starts out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDrivemodeDataLiveData());
  }
}
