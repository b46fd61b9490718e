// Stand-in for the MaterialCalendarView 2.x library (com.prolificinteractive.materialcalendarview):
// told when a range of days is selected, with every day of it in order.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnRangeSelectedListener {
  void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates);
}
