/*
 * Holds one BookingInformation, which starts as a new empty one. getBooking returns that same
 * object, so edits made through it reach every screen sharing this ViewModel. setBooking replaces
 * the reference, and a null passed in is returned as null.
 */
package com.callalor.viewmodels;

import androidx.lifecycle.ViewModel;

import com.callalor.repository.models.classes.BookingInformation;

/**
 * The booking carried through options, recap and payment, a copy of the one searched for. Shared by
 * those screens through the activity.
 */
public class BookingTempVM extends ViewModel {
    private BookingInformation booking = new BookingInformation();

    public BookingInformation getBooking() {
        return booking;
    }

    public void setBooking(BookingInformation booking) {
        this.booking = booking;
    }
}
