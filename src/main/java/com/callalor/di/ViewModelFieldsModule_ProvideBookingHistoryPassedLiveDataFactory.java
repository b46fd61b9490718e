/*
 * Supplies the @HistoryPassed booking list field through
 * ViewModelFieldsModule.provideBookingHistoryPassedLiveData. Its Factory type is the same as the
 * @History one's, so swapping the two in the component would still compile and would feed each
 * qualifier's readers the other's list.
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
public final class ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory implements Factory<MutableLiveData<List<BookingHistory>>> {
  private final ViewModelFieldsModule module;

  public ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory(ViewModelFieldsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<List<BookingHistory>> get() {
    return provideBookingHistoryPassedLiveData(module);
  }

  public static ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory create(ViewModelFieldsModule module) {
    return new ViewModelFieldsModule_ProvideBookingHistoryPassedLiveDataFactory(module);
  }

  public static MutableLiveData<List<BookingHistory>> provideBookingHistoryPassedLiveData(ViewModelFieldsModule instance) {
    // The module method only constructs the object and takes no arguments, so calling this static
    // method directly yields a new, separate instance.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingHistoryPassedLiveData());
  }
}
