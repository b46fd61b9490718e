// Stand-in for the MaterialCalendarView 2.x library (com.prolificinteractive.materialcalendarview,
// not served by any registry this build uses): a plain month grid. Taps select a day (single mode)
// or a day and then a range (range mode, app:mcv_selectionMode="range"); the listeners hear of it.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

public class MaterialCalendarView extends LinearLayout {
  static final int SELECTION_MODE_SINGLE = 1;
  static final int SELECTION_MODE_RANGE = 3;
  private static final int SELECTED = 0xFF1F6FEB;
  private static final int IN_RANGE = 0xFFBBD3FA;

  private final int selectionMode;
  private final List<CalendarDay> selected = new ArrayList<>();
  private final List<DayViewDecorator> decorators = new ArrayList<>();
  private final TextView title;
  private final TextView previous;
  private final TextView next;
  private final TextView[] cells = new TextView[42];
  private LocalDate minimumDate;
  private LocalDate maximumDate;
  private YearMonth shownMonth = YearMonth.now();
  private OnDateSelectedListener dateListener;
  private OnRangeSelectedListener rangeListener;

  public MaterialCalendarView(Context context) {
    this(context, null);
  }

  public MaterialCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
    // This stub tells only range (3) apart. Every other value, including the real view's none (0)
    // and multiple (2), acts as single here.
    selectionMode = a.getInt(R.styleable.MaterialCalendarView_mcv_selectionMode, SELECTION_MODE_SINGLE);
    a.recycle();
    setOrientation(VERTICAL);

    LinearLayout header = row();
    previous = cell(header, "‹");
    title = cell(header, "");
    next = cell(header, "›");
    ((LayoutParams) title.getLayoutParams()).weight = 5;
    previous.setOnClickListener(v -> showMonth(shownMonth.minusMonths(1)));
    next.setOnClickListener(v -> showMonth(shownMonth.plusMonths(1)));

    LinearLayout weekDays = row();
    for (DayOfWeek day : DayOfWeek.values()) {
      cell(weekDays, day.name().substring(0, 2));
    }
    for (int week = 0; week < 6; week++) {
      LinearLayout line = row();
      for (int d = 0; d < 7; d++) {
        final int index = week * 7 + d;
        cells[index] = cell(line, "");
        cells[index].setOnClickListener(v -> onDayTapped(firstShownDay().plusDays(index)));
      }
    }
    render();
  }

  public State state() {
    return new State();
  }

  public void setOnDateChangedListener(OnDateSelectedListener listener) {
    dateListener = listener;
  }

  public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
    rangeListener = listener;
  }

  public void addDecorator(DayViewDecorator decorator) {
    decorators.add(decorator);
    render();
  }

  /** Selects every day from first to last (in either order) and tells the range listener. */
  public void selectRange(CalendarDay first, CalendarDay last) {
    LocalDate from = first.getDate();
    LocalDate to = last.getDate();
    if (to.isBefore(from)) {
      LocalDate swap = from;
      from = to;
      to = swap;
    }
    selected.clear();
    for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
      selected.add(CalendarDay.from(d));
    }
    render();
    if (rangeListener != null) {
      rangeListener.onRangeSelected(this, new ArrayList<>(selected));
    }
  }

  /** Deselects every day; the listeners are not told. */
  public void clearSelection() {
    // The real clearSelection reports each removed day to the date listener as unselected.
    selected.clear();
    render();
  }

  private void onDayTapped(LocalDate date) {
    if (!YearMonth.from(date).equals(shownMonth) || !isSelectable(date)) {
      return;
    }
    CalendarDay day = CalendarDay.from(date);
    if (selectionMode == SELECTION_MODE_RANGE && selected.size() == 1) {
      if (selected.get(0).equals(day)) {
        selected.clear();
        render();
        dispatchDate(day, false);
      } else {
        selectRange(selected.get(0), day);
      }
      return;
    }
    selected.clear();
    selected.add(day);
    render();
    dispatchDate(day, true);
  }

  private void dispatchDate(CalendarDay day, boolean isSelected) {
    if (dateListener != null) {
      dateListener.onDateSelected(this, day, isSelected);
    }
  }

  private boolean isSelectable(LocalDate date) {
    return (minimumDate == null || !date.isBefore(minimumDate))
        && (maximumDate == null || !date.isAfter(maximumDate));
  }

  private void showMonth(YearMonth month) {
    shownMonth = month;
    render();
  }

  private LocalDate firstShownDay() {
    LocalDate first = shownMonth.atDay(1);
    // In this stub weeks always start on Monday. The real view takes its first day of the week
    // from the locale, unless mcv_firstDayOfWeek sets it.
    return first.minusDays(first.getDayOfWeek().getValue() - 1);
  }

  private void render() {
    title.setText(shownMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
    previous.setEnabled(minimumDate == null || shownMonth.isAfter(YearMonth.from(minimumDate)));
    next.setEnabled(maximumDate == null || shownMonth.isBefore(YearMonth.from(maximumDate)));
    LocalDate first = firstShownDay();
    for (int i = 0; i < cells.length; i++) {
      LocalDate date = first.plus(i, ChronoUnit.DAYS);
      TextView cell = cells[i];
      boolean inMonth = YearMonth.from(date).equals(shownMonth);
      CalendarDay day = CalendarDay.from(date);
      SpannableString label = new SpannableString(inMonth ? String.valueOf(date.getDayOfMonth()) : "");
      DayViewFacade facade = new DayViewFacade();
      for (DayViewDecorator decorator : decorators) {
        if (decorator.shouldDecorate(day)) {
          decorator.decorate(facade);
        }
      }
      for (Object span : facade.getSpans()) {
        label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      cell.setText(label);
      boolean selectable = inMonth && isSelectable(date);
      cell.setEnabled(selectable);
      int index = selected.indexOf(day);
      boolean edge = index == 0 || index == selected.size() - 1;
      cell.setBackgroundColor(!inMonth || index < 0 ? Color.TRANSPARENT : edge ? SELECTED : IN_RANGE);
      cell.setTextColor(index >= 0 && edge ? Color.WHITE : selectable ? Color.BLACK : Color.LTGRAY);
    }
  }

  private LinearLayout row() {
    LinearLayout row = new LinearLayout(getContext());
    row.setOrientation(HORIZONTAL);
    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    return row;
  }

  private TextView cell(LinearLayout row, String text) {
    TextView view = new TextView(getContext());
    view.setText(text);
    view.setGravity(Gravity.CENTER);
    int pad = (int) (8 * getResources().getDisplayMetrics().density);
    view.setPadding(0, pad, 0, pad);
    row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    return view;
  }

  /** The calendar's limits; change them through edit(). */
  public class State {
    public StateBuilder edit() {
      return new StateBuilder();
    }
  }

  public class StateBuilder {
    private LocalDate min = minimumDate;
    private LocalDate max = maximumDate;

    public StateBuilder setMinimumDate(CalendarDay day) {
      min = day == null ? null : day.getDate();
      return this;
    }

    public StateBuilder setMinimumDate(LocalDate date) {
      min = date;
      return this;
    }

    public StateBuilder setMaximumDate(LocalDate date) {
      max = date;
      return this;
    }

    /** Applies the limits: days outside them can no longer be tapped and leave the selection. */
    public void commit() {
      minimumDate = min;
      maximumDate = max;
      List<CalendarDay> kept = new ArrayList<>();
      for (CalendarDay day : selected) {
        if (isSelectable(day.getDate())) {
          kept.add(day);
        }
      }
      selected.clear();
      selected.addAll(kept);
      if (minimumDate != null && shownMonth.isBefore(YearMonth.from(minimumDate))) {
        shownMonth = YearMonth.from(minimumDate);
      }
      if (maximumDate != null && shownMonth.isAfter(YearMonth.from(maximumDate))) {
        shownMonth = YearMonth.from(maximumDate);
      }
      render();
    }
  }
}
