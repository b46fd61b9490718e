// Stand-in for the MaterialCalendarView 2.x library (com.prolificinteractive.materialcalendarview):
// decides which day cells a decoration applies to and applies it.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
  boolean shouldDecorate(CalendarDay day);

  void decorate(DayViewFacade view);
}
