// Stand-in for the MaterialCalendarView 2.x library (com.prolificinteractive.materialcalendarview):
// told when the user selects or deselects one day.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
  void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
