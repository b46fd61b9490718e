/*
 * Hands Dagger a single shared factory that builds BookingVM objects with no dependencies.
 */
package com.callalor.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingVM_Factory implements Factory<BookingVM> {
  private static final BookingVM_Factory INSTANCE = new BookingVM_Factory();

  // Never caches: each call builds a separate BookingVM through newInstance().
  @Override
  public BookingVM get() {
    return newInstance();
  }

  public static BookingVM_Factory create() {
    return INSTANCE;
  }

  public static BookingVM newInstance() {
    return new BookingVM();
  }
}
