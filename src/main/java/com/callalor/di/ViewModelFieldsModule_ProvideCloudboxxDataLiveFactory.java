/*
 * Supplies MutableLiveData<SendStartRentalValues> by calling the matching no-argument method of
 * ViewModelFieldsModule; both get() and the static provider method go through that single call and
 * its null check.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.bluetooth.SendStartRentalValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory implements Factory<MutableLiveData<SendStartRentalValues>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<SendStartRentalValues> get() {
    // The module reference is the only state, fixed at construction; repeated get() calls never
    // share an instance, since the module creates a new MutableLiveData each time.
    return provideCloudboxxDataLive(module);
  }

  public static ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideCloudboxxDataLiveFactory(module);
  }

  public static MutableLiveData<SendStartRentalValues> provideCloudboxxDataLive(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudboxxDataLive());
  }
}
