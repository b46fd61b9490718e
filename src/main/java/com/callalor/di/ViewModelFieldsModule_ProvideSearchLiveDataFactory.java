/*
 * Provides the MutableLiveData holding a list of SearchResponse by delegating to
 * ViewModelFieldsModule's provideSearchLiveData. get() and create are thin wrappers around that
 * call.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.searches.SearchResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideSearchLiveDataFactory implements Factory<MutableLiveData<List<SearchResponse>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideSearchLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<SearchResponse>> get() {
    return provideSearchLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideSearchLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideSearchLiveDataFactory(module);
  }

  // The module's result is checked with checkNotNullFromProvides, which throws on null. The list
  // inside the holder is neither checked nor copied here.
  public static MutableLiveData<List<SearchResponse>> provideSearchLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLiveData());
  }
}
