// Stand-in for the MaterialCalendarView 2.x library (com.prolificinteractive.materialcalendarview):
// what a decorator may change on a day cell (here: spans over the day's label).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
  private final List<Object> spans = new ArrayList<>();

  DayViewFacade() {
  }

  /** Adds a text span (a StyleSpan, a ForegroundColorSpan ...) over the day's number. */
  public void addSpan(@NonNull Object span) {
    spans.add(span);
  }

  List<Object> getSpans() {
    return spans;
  }
}
