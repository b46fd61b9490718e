/*
 * Provides the MutableLiveData holding a list of Transaction. create and the constructor only keep
 * the module. get() hands it to the static provideTransactionsLiveData, which calls the module's
 * method and null-checks the holder.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.user.Transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideTransactionsLiveDataFactory implements Factory<MutableLiveData<List<Transaction>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideTransactionsLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<Transaction>> get() {
    return provideTransactionsLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideTransactionsLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideTransactionsLiveDataFactory(module);
  }

  // Public and static, so a caller with a module can skip the factory object. A null from the
  // module throws here rather than leaving a null field in the injected class.
  public static MutableLiveData<List<Transaction>> provideTransactionsLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionsLiveData());
  }
}
