/*
 * Gives Dagger the MutableLiveData<BookingInformation> returned by the module's
 * provideSharedLiveData. The factory stores the module once and forwards to it on every get().
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.classes.BookingInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideSharedLiveDataFactory implements Factory<MutableLiveData<BookingInformation>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideSharedLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<BookingInformation> get() {
    return provideSharedLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideSharedLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideSharedLiveDataFactory(module);
  }

  // A null from the module fails here with an exception. Nothing is cached, so if several screens
  // must share one BookingInformation holder, that sharing comes from the module or the binding's
  // scope.
  public static MutableLiveData<BookingInformation> provideSharedLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedLiveData());
  }
}
