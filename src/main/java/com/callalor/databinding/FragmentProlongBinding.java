/*
 * Gives typed access to the six child views of the fragment_prolong layout, whose root is a
 * NestedScrollView. It follows the same path as the profile binding: inflate builds the tree
 * detached, attaches it only on request, then bind finds each child in order and throws on the
 * first one missing.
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

public final class FragmentProlongBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalKm;

  @NonNull
  public final TextView arrivalText;

  /**
   * MaterialCalendarView from the materialcalendarview library, so date selection is configured
   * through that library's API on this field.
   */
  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView imgInformation;

  @NonNull
  public final TextView price;

  /**
   * Takes references already checked by bind and stores them unchanged.
   */
  private FragmentProlongBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalKm, @NonNull TextView arrivalText,
      @NonNull MaterialCalendarView calendar, @NonNull Button confirm,
      @NonNull ImageView imgInformation, @NonNull TextView price) {
    this.rootView = rootView;
    this.additionalKm = additionalKm;
    this.arrivalText = arrivalText;
    this.calendar = calendar;
    this.confirm = confirm;
    this.imgInformation = imgInformation;
    this.price = price;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProlongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_prolong, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProlongBinding bind(@NonNull View rootView) {
    // Keeps the last searched ID so the exception can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.additionalKm;
      TextView additionalKm = ViewBindings.findChildViewById(rootView, id);
      if (additionalKm == null) {
        break missingId;
      }

      id = R.id.arrivalText;
      TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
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

      id = R.id.imgInformation;
      ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All six children were found; the cast throws ClassCastException if the root view is not a
      // NestedScrollView.
      return new FragmentProlongBinding((NestedScrollView) rootView, additionalKm, arrivalText,
          calendar, confirm, imgInformation, price);
    }
    // For example, a missing confirm button produces a message ending in ":id/confirm"; only the
    // first absent ID in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
