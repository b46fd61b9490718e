/*
 * Supplies the MutableLiveData carrying OttoBluetoothConnection events. The factory keeps the
 * module it was created with and routes every get() through the static
 * provideOttoConnectionMutableLiveData. That method is the single place where the module is called
 * and its result null-checked.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.bluetooth.events.OttoBluetoothConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory implements Factory<MutableLiveData<OttoBluetoothConnection>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<OttoBluetoothConnection> get() {
    return provideOttoConnectionMutableLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideOttoConnectionMutableLiveDataFactory(module);
  }

  // Static so that callers holding a module can get the holder directly. The
  // checkNotNullFromProvides call turns a null result into an immediate exception.
  public static MutableLiveData<OttoBluetoothConnection> provideOttoConnectionMutableLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOttoConnectionMutableLiveData());
  }
}
