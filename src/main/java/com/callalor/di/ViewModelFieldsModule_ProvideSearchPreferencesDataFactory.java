/*
 * Feeds Dagger the MutableLiveData<SearchPreferencesResponse>. Building the factory through create
 * or the constructor only stores the module. The work happens on get(), which calls the static
 * provideSearchPreferencesData and, through it, the module's provideSearchPreferencesData.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.user.SearchPreferencesResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideSearchPreferencesDataFactory implements Factory<MutableLiveData<SearchPreferencesResponse>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideSearchPreferencesDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<SearchPreferencesResponse> get() {
    return provideSearchPreferencesData(module);
  }

  public static ViewModelFieldsModule_ProvideSearchPreferencesDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideSearchPreferencesDataFactory(module);
  }

  // This is the one null check for this binding: checkNotNullFromProvides throws if the module
  // returns null, so the injected holder always exists.
  public static MutableLiveData<SearchPreferencesResponse> provideSearchPreferencesData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPreferencesData());
  }
}
