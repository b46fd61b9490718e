/*
 * Supplies MutableLiveData<List<CautionResponse>> by delegating to
 * ViewModelFieldsModule.provideCautionListLive; get() wraps the static method so the same step
 * works with or without a factory object.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.caution.CautionResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideCautionListLiveFactory implements Factory<MutableLiveData<List<CautionResponse>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideCautionListLiveFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<CautionResponse>> get() {
    // A new MutableLiveData comes back on each call, so a component that wants the shared
    // @Singleton instance has to hold this factory behind a caching provider.
    return provideCautionListLive(module);
  }

  public static ViewModelFieldsModule_ProvideCautionListLiveFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideCautionListLiveFactory(module);
  }

  public static MutableLiveData<List<CautionResponse>> provideCautionListLive(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCautionListLive());
  }
}
