/*
 * Supplies MutableLiveData<List<Cities>> via ViewModelFieldsModule.provideCitiesLiveData. The
 * list's type argument alone keeps it apart from the other List-valued fields, such as
 * transactions and searches, so it needs no qualifier.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.user.Cities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideCitiesLiveDataFactory implements Factory<MutableLiveData<List<Cities>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideCitiesLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<Cities>> get() {
    return provideCitiesLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideCitiesLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideCitiesLiveDataFactory(module);
  }

  public static MutableLiveData<List<Cities>> provideCitiesLiveData(ViewModelFieldsModule instance) {
    // The result starts with no value, so observers see nothing until a list is posted.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesLiveData());
  }
}
