/*
 * Supplies the MutableLiveData<Response> that Dagger injects. create wraps a
 * ViewModelFieldsModule, get() passes it on, and provideResponseMutableLiveData calls the module's
 * method of the same name.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.Response;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory implements Factory<MutableLiveData<Response>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  // Each get() asks the module again and keeps no reference. Any sharing of one holder between
  // injection sites therefore comes from the module or the binding's scope, not from this class.
  @Override
  public MutableLiveData<Response> get() {
    return provideResponseMutableLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideResponseMutableLiveDataFactory(module);
  }

  public static MutableLiveData<Response> provideResponseMutableLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseMutableLiveData());
  }
}
