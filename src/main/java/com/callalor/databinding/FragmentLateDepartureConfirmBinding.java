/*
 * Binds the fragment_late_departure_confirm layout to typed references for five required children
 * and its LinearLayout root. Both inflate overloads end in bind, which does the lookups in field
 * order and calls the private constructor only when all five are present. The object holds these
 * final references and no other state.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

@SuppressWarnings("all")
public final class FragmentLateDepartureConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final LinearLayout finalPriceLayout;

  @NonNull
  public final TextView textView9;

  /**
   * Private so that an instance exists only once bind has found all five children.
   */
  private FragmentLateDepartureConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BackButton back, @NonNull TextView bookingDate, @NonNull Button chooseButton,
      @NonNull LinearLayout finalPriceLayout, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.back = back;
    this.bookingDate = bookingDate;
    this.chooseButton = chooseButton;
    this.finalPriceLayout = finalPriceLayout;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLateDepartureConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and the
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLateDepartureConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_late_departure_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLateDepartureConfirmBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failing lookup, so if bookingDate is missing the error names
    // bookingDate and chooseButton is never searched.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bookingDate;
      TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.finalPriceLayout;
      LinearLayout finalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLayout == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new FragmentLateDepartureConfirmBinding((LinearLayout) rootView, back, bookingDate,
          chooseButton, finalPriceLayout, textView9);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
