// Stand-in for the MaterialCalendarView 2.x library (com.prolificinteractive.materialcalendarview,
// not served by any registry this build uses): one day of the calendar.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
  private final LocalDate date;

  private CalendarDay(LocalDate date) {
    this.date = date;
  }

  /** The day of the given date, or null for a null date. */
  public static CalendarDay from(LocalDate date) {
    return date == null ? null : new CalendarDay(date);
  }

  @NonNull
  public LocalDate getDate() {
    return date;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CalendarDay && ((CalendarDay) other).date.equals(date);
  }

  @Override
  public int hashCode() {
    return date.hashCode();
  }

  @Override
  public String toString() {
    return "CalendarDay{" + date + "}";
  }
}
