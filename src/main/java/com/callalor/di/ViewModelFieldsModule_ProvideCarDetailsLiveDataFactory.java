/*
 * Supplies MutableLiveData<BookingGetCar> from ViewModelFieldsModule.provideCarDetailsLiveData. It
 * has no dependencies, so the factory keeps only the module instance passed to create.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.BookingGetCar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory implements Factory<MutableLiveData<BookingGetCar>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<BookingGetCar> get() {
    return provideCarDetailsLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideCarDetailsLiveDataFactory(module);
  }

  public static MutableLiveData<BookingGetCar> provideCarDetailsLiveData(ViewModelFieldsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException only if the module returns null; the
    // module constructs a new MutableLiveData, whose value is null until set, and that inner value
    // is not what is checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideCarDetailsLiveData());
  }
}
