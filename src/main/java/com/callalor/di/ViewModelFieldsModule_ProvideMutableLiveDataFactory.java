/*
 * Supplies Dagger with a MutableLiveData<Object>: get() passes the stored module to the static
 * provideMutableLiveData, which asks the module's provideMutableLiveData for the holder.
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
public final class ViewModelFieldsModule_ProvideMutableLiveDataFactory implements Factory<MutableLiveData<Object>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideMutableLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  // Nothing is cached here and every call goes back to the module, so whether injection sites
  // share one holder depends on the module and its binding's scope.
  @Override
  public MutableLiveData<Object> get() {
    return provideMutableLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideMutableLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideMutableLiveDataFactory(module);
  }

  public static MutableLiveData<Object> provideMutableLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableLiveData());
  }
}
