/*
 * Holds one BookingInformation, which starts empty. The getter hands out the stored object itself,
 * so screens editing it all change the same booking. The setter swaps the reference without a
 * copy.
 */
package com.callalor.viewmodels;

import androidx.lifecycle.ViewModel;

import com.callalor.repository.models.classes.BookingInformation;

/**
 * The booking being put together while searching: city and dates, then station, then car. Shared by
 * the search screens through the activity.
 */
public class BookingVM extends ViewModel {
    private BookingInformation booking = new BookingInformation();

    public BookingInformation getBooking() {
        return booking;
    }

    public void setBooking(BookingInformation booking) {
        this.booking = booking;
    }
}
