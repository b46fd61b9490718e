/*
 * Supplies the @History list field by calling ViewModelFieldsModule.provideBookingHistoryLiveData.
 * The qualifier sits on that module method, not here, and this class's type alone matches the
 * HistoryPassed factory, so only the component's wiring tells the two apart.
 */
package com.callalor.di;

import androidx.lifecycle.MutableLiveData;

import com.callalor.repository.models.models.booking.BookingHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory implements Factory<MutableLiveData<List<BookingHistory>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<BookingHistory>> get() {
    // Every call builds a new, empty MutableLiveData, since the module method constructs one each
    // time.
    return provideBookingHistoryLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideBookingHistoryLiveDataFactory(module);
  }

  public static MutableLiveData<List<BookingHistory>> provideBookingHistoryLiveData(ViewModelFieldsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingHistoryLiveData());
  }
}
