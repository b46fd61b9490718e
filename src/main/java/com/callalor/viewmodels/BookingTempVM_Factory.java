/*
 * Supplies BookingTempVM objects through Dagger's Factory interface from one shared factory object
 * that holds no state.
 */
package com.callalor.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingTempVM_Factory implements Factory<BookingTempVM> {
  private static final BookingTempVM_Factory INSTANCE = new BookingTempVM_Factory();

  @Override
  public BookingTempVM get() {
    return newInstance();
  }

  public static BookingTempVM_Factory create() {
    return INSTANCE;
  }

  // Takes no dependencies, so each call, including every get(), returns a distinct new
  // BookingTempVM.
  public static BookingTempVM newInstance() {
    return new BookingTempVM();
  }
}
