/*
 * Binds the date selection layout, whose NestedScrollView root holds two text fields for arrival
 * and departure, a back image, a MaterialCalendarView and a confirm button. Both inflate overloads
 * funnel into bind, which resolves the five children in a fixed order and returns a binding only
 * when all of them are found.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.callalor.R;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView arrivalEdt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView departureEdt;

  private FragmentDateBinding(@NonNull NestedScrollView rootView, @NonNull TextView arrivalEdt,
      @NonNull ImageView back, @NonNull MaterialCalendarView calendar, @NonNull Button confirm,
      @NonNull TextView departureEdt) {
    this.rootView = rootView;
    this.arrivalEdt = arrivalEdt;
    this.back = back;
    this.calendar = calendar;
    this.confirm = confirm;
    this.departureEdt = departureEdt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both arrivalEdt and departureEdt are absent the
      // error names arrivalEdt, the first one checked.
      id = R.id.arrivalEdt;
      TextView arrivalEdt = ViewBindings.findChildViewById(rootView, id);
      if (arrivalEdt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar;
      MaterialCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.departureEdt;
      TextView departureEdt = ViewBindings.findChildViewById(rootView, id);
      if (departureEdt == null) {
        break missingId;
      }

      return new FragmentDateBinding((NestedScrollView) rootView, arrivalEdt, back, calendar,
          confirm, departureEdt);
    }
    // getResourceName yields the full name in package:type/entry form, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
