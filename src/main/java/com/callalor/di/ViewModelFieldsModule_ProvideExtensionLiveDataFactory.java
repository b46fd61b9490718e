/*
 * Supplies MutableLiveData<ExtensionResp> by calling
 * ViewModelFieldsModule.provideExtensionLiveData, which takes nothing, so the factory's only field
 * is the module it calls.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.ExtensionResp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideExtensionLiveDataFactory implements Factory<MutableLiveData<ExtensionResp>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideExtensionLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ExtensionResp> get() {
    // Each call returns a newly built, empty MutableLiveData; sharing one means caching it outside
    // this class, as the @Singleton on the module method asks the component to do.
    return provideExtensionLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideExtensionLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideExtensionLiveDataFactory(module);
  }

  public static MutableLiveData<ExtensionResp> provideExtensionLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtensionLiveData());
  }
}
