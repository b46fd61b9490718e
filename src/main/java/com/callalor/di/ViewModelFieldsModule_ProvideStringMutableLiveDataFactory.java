/*
 * Supplies the MutableLiveData<String> from ViewModelFieldsModule's provideStringMutableLiveData,
 * either through get() or through the static method of the same name.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideStringMutableLiveDataFactory implements Factory<MutableLiveData<String>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideStringMutableLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<String> get() {
    return provideStringMutableLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideStringMutableLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideStringMutableLiveDataFactory(module);
  }

  // checkNotNullFromProvides stops a null holder at injection time with an exception. A null
  // String value inside the holder is left alone.
  public static MutableLiveData<String> provideStringMutableLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringMutableLiveData());
  }
}
