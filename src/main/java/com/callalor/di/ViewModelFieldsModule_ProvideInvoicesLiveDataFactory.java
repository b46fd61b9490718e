/*
 * Hands Dagger the MutableLiveData that carries a list of InvoicesResponse. The factory holds only
 * the module, and both get() and the static provideInvoicesLiveData end in the module's
 * provideInvoicesLiveData, so whatever holder that method returns is the one injected.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.user.InvoicesResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideInvoicesLiveDataFactory implements Factory<MutableLiveData<List<InvoicesResponse>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideInvoicesLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<InvoicesResponse>> get() {
    return provideInvoicesLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideInvoicesLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideInvoicesLiveDataFactory(module);
  }

  // Can be called without a factory object. checkNotNullFromProvides throws when the module
  // returns null, so a null fails at injection instead of reaching the view model later.
  public static MutableLiveData<List<InvoicesResponse>> provideInvoicesLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesLiveData());
  }
}
