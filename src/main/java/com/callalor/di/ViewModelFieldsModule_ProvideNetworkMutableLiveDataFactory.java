/*
 * Gives Dagger the MutableLiveData<Boolean> from the module's provideNetworkMutableLiveData.
 * create builds the factory around a module, and each get() passes that module to the static
 * method.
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
public final class ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory implements Factory<MutableLiveData<Boolean>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return provideNetworkMutableLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideNetworkMutableLiveDataFactory(module);
  }

  // A null from the module throws here through checkNotNullFromProvides, so an injected Boolean
  // holder is never null itself. The value inside it is not checked.
  public static MutableLiveData<Boolean> provideNetworkMutableLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMutableLiveData());
  }
}
